// Stand-in for Compose's change-list types under a renamed package: the list, its holder (value, enabled) and a group's source lookup.
package changes

open class ChangeList
open class ChangeListHolder { @JvmField var value: ChangeList? = null; @JvmField var enabled = true }
fun interface GroupSources { fun sourcesFor(key: Int?): List<Any?> }
