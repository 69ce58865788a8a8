// Stand-in for a lock object (LockObject) and a releasable resource (Releasable) under other names.
package sync

open class LockObject
interface Releasable { fun release() }
