/*
 * Tests BrowserLauncher against Robolectric's package manager shadow, where no intent resolves
 * until register adds a ResolveInfo for it. Availability depends on a probe intent resolving.
 * buildLaunchIntent returns either a plain view intent or a Custom Tabs intent, depending on which
 * package resolves the target URI.
 */
package browser

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.test.core.app.ApplicationProvider
import app.proxy.NativeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowserLauncherTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    private val launcher = BrowserLauncher(application)
    private val uri = Uri.parse("https://example.com/page")

    /**
     * Registers a fake activity of the given package, named after it, as the handler for exactly
     * this intent.
     */
    private fun register(intent: Intent, packageName: String) {
        val info = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                this.packageName = packageName
                name = "$packageName.Main"
            }
        }
        shadowOf(application.packageManager).addResolveInfoForIntent(intent, info)
    }

    @Test
    fun availableOnlyWhenTheProbeIntentResolves() {
        // A fresh shadow package manager resolves nothing, so no browser is available.
        assertFalse(launcher.isBrowserAvailable())

        // Only the probe intent built from these NativeUtils strings is registered; nothing else
        // resolves.
        register(Intent(NativeUtils.a(6410), Uri.parse(NativeUtils.a(6411))), "browser.pkg")

        assertTrue(launcher.isBrowserAvailable())
    }

    @Test
    fun matchingPackageGetsThePlainViewIntent() {
        // The handling package is "pkg" followed by NativeUtils.a(6414). With it resolving the
        // URI, the result carries no Custom Tabs session extra.
        register(Intent(NativeUtils.a(6410), uri), "pkg" + NativeUtils.a(6414))

        val intent = launcher.buildLaunchIntent(uri)

        assertEquals(NativeUtils.a(6410), intent.action)
        assertEquals(uri, intent.data)
        assertFalse(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }

    @Test
    fun otherPackagesGetACustomTabsIntent() {
        // Any other resolving package gets ACTION_VIEW with the URI, a session extra and sharing
        // off. The -1 default makes a missing share-state extra fail the check.
        register(Intent(NativeUtils.a(6410), uri), "other.pkg")

        val intent = launcher.buildLaunchIntent(uri)

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(uri, intent.data)
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
        assertEquals(CustomTabsIntent.SHARE_STATE_OFF, intent.getIntExtra(CustomTabsIntent.EXTRA_SHARE_STATE, -1))
    }
}
