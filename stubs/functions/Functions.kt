// Stand-in for Kotlin's function types under other names: ActionHandler..ThreeArgBlock are Function0..Function3 (through b7.a_2..f_2), Disposal a dispose action.
package functions

fun interface ActionHandler : b7.a_2<Any?>
fun interface OneArgBlock : b7.c_2<Any?, Any?>
fun interface ContentSlot : b7.e_2<Any?, Any?, Any?>
fun interface ThreeArgBlock : b7.f_2<Any?, Any?, Any?, Any?>
fun interface Disposal : b7.a_2<Unit>
