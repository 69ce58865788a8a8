// Stand-in for the renamed entry lists that the registry merges: each list is filled by its host before the registry loads.
package entries

object PrimaryEntries { @JvmField val ENTRIES: MutableList<Any?> = ArrayList() }
object SecondaryEntries { @JvmField val ENTRIES: MutableList<Any?> = ArrayList() }
object TertiaryEntries { @JvmField val ENTRIES: MutableList<Any?> = ArrayList() }
