// Stand-in for an obfuscated Compose UI configuration type (v2.G_2), passed through only.
package v2

open class G_2
