/*
 * Sets the given options to allow activity starts from the background; the setter exists only on
 * API 34 and later.
 */
package app.compat

import android.app.ActivityOptions

object BackgroundStart {
    /** Lets a pending intent sent with [options] start an activity from the background (API 34+). */
    @JvmStatic fun configure(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
