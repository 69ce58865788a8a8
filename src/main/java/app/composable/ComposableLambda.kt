package app.composable

/** A composable body under a group [key]: invoking it with a composer and flags runs [block]. */
class ComposableLambda(@JvmField val key: Int, @JvmField val block: Any, @JvmField val tracked: Boolean) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (block as (Any?, Any?) -> Any?).invoke(composer, changed)
}
