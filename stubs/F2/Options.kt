// Stand-in for Compose's obfuscated API-34 helper (F2): allows background activity start on activity options.
package F2

import android.app.ActivityOptions

object b_2 { @JvmStatic fun m(o: ActivityOptions): ActivityOptions = o.apply { setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED) } }
