// Stand-in for an image source type under a renamed package, passed through only.
package graphics

open class ImageSource
