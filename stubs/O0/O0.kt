// Stand-in for two obfuscated Compose UI types (O0), passed through only.
package O0

open class P0
open class f_2
