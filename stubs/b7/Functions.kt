// Stand-in for Kotlin's function types under obfuscated names: a_2..f_2 are Function0..Function3.
package b7

fun interface a_2<out R> : () -> R
fun interface c_2<in P1, out R> : (P1) -> R
fun interface e_2<in P1, in P2, out R> : (P1, P2) -> R
fun interface f_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
