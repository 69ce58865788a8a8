// Stand-in for an obfuscated payments-SDK state type (t0).
package t0

open class i_2
