/*
 * Two ComponentCallbacks2 implementations empty a shared cache map on Android's configuration and
 * memory callbacks. ConfigurationCallbacks keeps a copy of the last configuration to compare
 * against.
 */
package app.ui

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/** Clears [cache] when the configuration really changes or memory runs low; tracks the last [configuration]. */
class ConfigurationCallbacks(@JvmField val configuration: Configuration, @JvmField val cache: MutableMap<Any?, Any?>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        // diff returns a mask of the changed fields, so a repeated report of the same
        // configuration keeps the cache.
        if (configuration.diff(newConfig) != 0) cache.clear()
        configuration.setTo(newConfig)
    }
    override fun onLowMemory() = cache.clear()
    /**
     * Clears at every trim level.
     */
    override fun onTrimMemory(level: Int) = cache.clear()
}

/** Clears the resource [cache] on any configuration change or low memory. */
class ResourcesCallbacks(@JvmField val cache: MutableMap<Any?, Any?>) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) = cache.clear()
    override fun onLowMemory() = cache.clear()
    override fun onTrimMemory(level: Int) = cache.clear()
}
