// Stand-in for Compose's obfuscated gestures holder of the default scroll config.
package androidx.compose.foundation.gestures

import app.scroll.ScrollConfig

object a_2 {
    @JvmField val c: ScrollConfig = object : ScrollConfig {}
}
