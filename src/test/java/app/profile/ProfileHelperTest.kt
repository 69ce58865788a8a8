package app.profile

import android.content.res.AssetManager
import android.os.Build
import app.scroll.FlingController
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.zip.CRC32
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ProfileHelperTest {
    private val calls = mutableListOf<Any?>()
    private val diagnostics = object : ProfileDiagnostics {
        override fun onCompressedProfile() { calls.add("compressed") }
        override fun onResultReceived(code: Int, data: Serializable?) { calls.addAll(listOf(code, data)) }
    }

    private fun helper(am: AssetManager = RuntimeEnvironment.getApplication().assets) =
        FlingController(am, Executor { calls.add("run"); it.run() }, diagnostics, "base.apk", File("p"))

    @Test
    fun versionBytesFollowTheSdkLevel() {
        val saved = Build.VERSION.SDK_INT
        val v = ProfileVersions
        try {
            for ((sdk, bytes) in listOf(23 to null, 24 to v.forSdk24To25, 26 to v.forSdk26,
                27 to v.forSdk27, 28 to v.forSdk28To30, 31 to v.forSdk31)) {
                ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
                // assertSame checks the exact array instance: null below 24, one array for 24 and
                // 25 and one for 28 to 30.
                assertSame("sdk $sdk", bytes, helper().handler)
            }
        } finally {
            // SDK_INT is a static field changed by reflection, so it is restored in finally for
            // the tests that follow.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", saved)
        }
    }

    @Test
    fun opensStoredAssetsReportsCompressedOnesAndPostsResultsOnTheExecutor() {
        val apk = File.createTempFile("prof", ".apk").apply { deleteOnExit() }
        val stored = byteArrayOf(1, 2, 3)
        ZipOutputStream(apk.outputStream()).use { z ->
            z.putNextEntry(ZipEntry("assets/c.prof")); z.write(ByteArray(64)); z.closeEntry()
            // A STORED entry must have its size and CRC set before it is written, or
            // ZipOutputStream rejects it.
            z.putNextEntry(ZipEntry("assets/s.prof").apply { method = ZipEntry.STORED; size = 3; crc = CRC32().apply { update(stored) }.value })
            z.write(stored); z.closeEntry()
        }
        val am = AssetManager::class.java.getDeclaredConstructor().newInstance()
        // A new AssetManager is pointed at the temporary APK, so only its two entries are visible.
        AssetManager::class.java.getMethod("addAssetPath", String::class.java).invoke(am, apk.path)
        val h = helper(am)
        assertArrayEquals(stored, h.openAssetStream(am, "s.prof")!!.readBytes())
        assertNull(h.openAssetStream(am, "missing.prof"))
        // Reading a stored asset or a missing one triggers no diagnostic.
        assertEquals(emptyList<Any?>(), calls)
        assertNull(h.openAssetStream(am, "c.prof"))
        h.postResult(7, "data")
        // The compressed asset yields null and reports once; postResult passes through the
        // executor ("run") before the code and data arrive.
        assertEquals(listOf("compressed", "run", 7, "data"), calls)
    }
}
