// Stand-in for Compose's slot-table group scan under a renamed package: the writer's group at the index and the groups enclosing it, innermost first.
package groups

import androidx.compose.runtime.K0_2
import entries.Item

object GroupScan { @JvmStatic fun collect(writer: K0_2, a: Any?, group: Int, b: Any?): List<Any?> = generateSequence(group) { writer.parents[it] }.takeWhile { it in writer.keys.indices }.map { Item(writer.data[it], writer.keys[it]) }.toList() }
