// Stand-in for AndroidX profileinstaller's receiver: a BroadcastReceiver that installs nothing.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * onReceive ignores every broadcast here, unlike AndroidX, whose receiver acts on profile install
 * requests.
 */
open class ProfileInstallReceiver : BroadcastReceiver() { override fun onReceive(context: Context?, intent: Intent?) {} }
