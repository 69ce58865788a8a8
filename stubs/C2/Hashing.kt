// Stand-in for an obfuscated hash helper (C2.a_2.g): adds a long's hash to the running result, then multiplies.
package C2

object a_2 { @JvmStatic fun g(value: Long, result: Int, multiplier: Int) = (java.lang.Long.hashCode(value) + result) * multiplier }
