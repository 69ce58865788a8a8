// Stand-in for Play services' obfuscated null check t.
package com.google.android.gms.common.internal

object t { @JvmStatic fun f(a: Any?): Any = a ?: throw NullPointerException("null reference") }
