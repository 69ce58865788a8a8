package app.datastore

import kotlinx.coroutines.CompletableDeferred

/** An update waiting for the data store; [ack] answers its caller. */
class UpdateMessage(@JvmField val ack: CompletableDeferred<Any?> = CompletableDeferred())
