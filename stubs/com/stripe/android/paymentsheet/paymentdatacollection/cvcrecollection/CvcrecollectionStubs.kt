// Stand-in for the payments SDK's CVC recollection types.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

class CvcRecollectionData
class CvcRecollectionLauncher
