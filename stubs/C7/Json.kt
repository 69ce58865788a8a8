// Stand-in for the serialization library's Json types (C7): the Json instance and the alternative-names annotation.
package C7

open class c_2
class w_2(@JvmField vararg val names: String)
