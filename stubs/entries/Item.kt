// Stand-in for Compose's renamed slot-table entry: a group's data and key.
package entries

class Item(@JvmField val data: Any?, @JvmField val key: Int?)
