// Stand-in for an obfuscated Compose UI style type (e.s_2), passed through only.
package e

open class s_2
