// Stand-in for AndroidX profileinstaller's receiver: keeps the last result code, installs nothing.
package androidx.profileinstaller

open class ProfileInstallReceiver {
    @JvmField var code = 0
    fun setResultCode(resultCode: Int) { code = resultCode }
}
