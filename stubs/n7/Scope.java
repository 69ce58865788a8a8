// Stand-in scope for kotlinx.coroutines' CoroutineScope under an obfuscated name: both a CoroutineScope and a z_2.
package n7;

public final class Scope implements z_2, kotlinx.coroutines.CoroutineScope {
    private final kotlin.coroutines.CoroutineContext context;
    public Scope(kotlin.coroutines.CoroutineContext context) { this.context = context; }
    public kotlin.coroutines.CoroutineContext getCoroutineContext() { return context; }
}
