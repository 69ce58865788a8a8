// Stand-in for Play services' wallet requests (request nothing).
package com.google.android.gms.wallet

import android.os.Parcel
import android.os.Parcelable

/**
 * writeToParcel writes no fields here, unlike Play services, whose requests parcel their settings.
 */
class IsReadyToPayRequest : Parcelable { override fun describeContents() = 0; override fun writeToParcel(p: Parcel, f: Int) {} }
class PaymentCardRecognitionIntentRequest : Parcelable { override fun describeContents() = 0; override fun writeToParcel(p: Parcel, f: Int) {} }
