// Stand-in for Google's consent SDK form and callback types (plain).
package consent

interface ConsentForm
interface ConsentFormLoadListener { fun onConsentFormLoadSuccess(form: ConsentForm?) }
interface ConsentInfoUpdateListener { fun onConsentInfoUpdateSuccess() }
