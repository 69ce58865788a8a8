// Stand-in for an obfuscated lazy-layout item type (K.l), passed through only.
package K

open class l
