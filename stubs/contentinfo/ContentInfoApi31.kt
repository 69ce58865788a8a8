// Stand-in for androidx.core's renamed ContentInfoCompat API 31 helper: forwards to ContentInfo.Builder.
package contentinfo

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

/**
 * Each helper forwards straight to the platform ContentInfo.Builder.
 */
object ContentInfoApi31 {
    @JvmStatic fun newBuilder(data: ClipData, source: Int) = ContentInfo.Builder(data, source)
    @JvmStatic fun setExtras(b: ContentInfo.Builder, extras: Bundle?) { b.setExtras(extras) }
    @JvmStatic fun setLinkUri(b: ContentInfo.Builder, uri: Uri?) { b.setLinkUri(uri) }
    @JvmStatic fun setFlags(b: ContentInfo.Builder, flags: Int) { b.setFlags(flags) }
}
