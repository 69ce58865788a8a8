/*
 * HashSet is unsynchronized, so use activePaths only while synchronized on lock.
 */
package app.persist

/** Absolute paths of the files a data store has open, guarded by [lock]. */
object FileRegistry {
    @JvmField val lock = Any()
    @JvmField val activePaths = HashSet<String>()
}
