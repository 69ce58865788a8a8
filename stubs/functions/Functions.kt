// Stand-in for Kotlin's function types under other names: ActionHandler..ThreeArgBlock are Function0..Function3, Disposal a dispose action.
package functions

fun interface ActionHandler : () -> Any?
fun interface OneArgBlock : (Any?) -> Any?
fun interface ContentSlot : (Any?, Any?) -> Any?
fun interface ThreeArgBlock : (Any?, Any?, Any?) -> Any?
fun interface Disposal : () -> Unit
