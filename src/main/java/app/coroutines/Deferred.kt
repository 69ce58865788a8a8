package app.coroutines

typealias Deferred = kotlinx.coroutines.Deferred<Any?>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
