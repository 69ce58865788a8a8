// Stand-in for Compose UI's PointerInputChange (H0.w_2), only passed along.
package H0

class w_2
