// Stand-in for androidx.tracing's renamed Trace: sets a platform trace counter.
package tracing

object Tracing { @JvmStatic fun setCounter(name: String, value: Int) = android.os.Trace.setCounter(name, value.toLong()) }
