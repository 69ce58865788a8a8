// Stand-in for Compose's obfuscated text-field value (d1): packed selection b, composition c.
package d1

class w_2(@JvmField val b: Long, @JvmField val c: Any?)
