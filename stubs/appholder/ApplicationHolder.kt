// Stand-in for a renamed holder of the Application.
package appholder

class ApplicationHolder(@JvmField val application: Any?)
