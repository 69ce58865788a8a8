// Stand-in for the profile installer's renamed diagnostics callback interface.
package installer

import java.io.Serializable

interface DiagnosticsCallback { fun onInstallResult(resultCode: Int, serializable: Serializable?); fun onProfileCompressed() }
