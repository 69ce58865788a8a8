// Stand-in for Google Play services' task completion source (plain): keeps the status and result it was completed with.
package tasks

class TaskSource { @JvmField var status: Any? = null; @JvmField var result: Any? = null; @JvmField var completed = false }
