// Stand-in for Compose's slot-table group scan under a renamed package: collects nothing from a stand-in writer and records the call.
package groups

import recorder.Calls

object GroupScan { @JvmStatic fun collect(writer: Any?, a: Any?, group: Int, b: Any?): List<Any?> { Calls.record("GroupScan.collect", writer, a, group, b); return emptyList() } }
