// Stand-in for Compose's button content type under a renamed package, passed through only.
package buttons

interface ButtonContent
