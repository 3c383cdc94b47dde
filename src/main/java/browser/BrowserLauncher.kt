/*
 * Decides how to open a URI by asking the PackageManager which package would handle a view intent
 * for it. The answer leads either to the plain view intent or to a Custom Tabs intent with sharing
 * turned off. The only state is the Application used for the lookups.
 */
package browser

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.proxy.NativeUtils

internal class BrowserLauncher(
    private val application: Application
) {

    /**
     * Returns true only when an activity resolves for the fixed probe URI, and a lookup that
     * throws also counts as unavailable.
     */
    fun isBrowserAvailable(): Boolean {
        val uri = Uri.parse(NativeUtils.a(6411))
        return resolveBrowserPackage(uri) != null
    }

    fun buildLaunchIntent(uri: Uri): Intent {
        val intent = createViewIntent(uri)
        val packageName = resolvePackageName(intent)
        // The plain intent is kept only when the resolved package name contains the string from
        // NativeUtils.a(6414). If nothing resolves, a Custom Tab is built instead, and since this
        // lookup has no runCatching, any exception propagates.
        return if (packageName == null || !packageName.contains(NativeUtils.a(6414))) {
            buildCustomTabIntent(uri)
        } else {
            intent
        }
    }

    private fun createViewIntent(uri: Uri): Intent =
        Intent(NativeUtils.a(6410), uri)

    /**
     * runCatching turns any exception from the lookup into null, the same result as no matching
     * activity.
     */
    fun resolveBrowserPackage(uri: Uri): String? =
        runCatching { resolvePackageName(createViewIntent(uri)) }.getOrNull()

    private fun resolvePackageName(intent: Intent): String? {
        val resolved = application.packageManager.resolveActivity(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        return resolved?.activityInfo?.packageName
    }

    private fun buildCustomTabIntent(uri: Uri): Intent {
        val builder = CustomTabsIntent.Builder().setShareState(CustomTabsIntent.SHARE_STATE_OFF)
        val customTabsIntent = builder.build()
        // The builder never receives the URI, so it is set as the data of the underlying intent.
        customTabsIntent.intent.data = uri
        return customTabsIntent.intent
    }
}
