// Stand-in for an obfuscated type passed through only (M6.a_2).
package M6

open class a_2
