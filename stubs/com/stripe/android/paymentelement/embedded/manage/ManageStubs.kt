// Stand-in for the payments SDK's manage screen (shows nothing).
package com.stripe.android.paymentelement.embedded.manage

import recorder.Calls

class ManageActivity {
    companion object {
        @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("ManageActivity.h", a, b, c, d, e, f)
    }
}
class ManageNavigator { class Screen }
