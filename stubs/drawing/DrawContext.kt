// Stand-in for Compose's renamed draw context type (plain).
package drawing

class DrawContext
