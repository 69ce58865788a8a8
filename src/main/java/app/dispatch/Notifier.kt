/*
 * A notifier is also a predicate that matches every notifier sharing its kind, itself included;
 * anything that is not a notifier fails.
 */
package app.dispatch

/** A handle returned by a dispatcher. */
interface DispatchHandle

/** A registered notifier of [kind]; as a predicate it matches the notifiers of its own kind. */
class Notifier(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?) = entry is Notifier && entry.kind == kind
}
