// Stand-in for the payments SDK's country model.
package com.stripe.android.core.model

import recorder.Calls

class Country
object CountryUtils { @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Int { Calls.record("CountryUtils.b", a, b, c); return 0 } }
