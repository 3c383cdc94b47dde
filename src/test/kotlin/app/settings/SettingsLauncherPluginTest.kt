/*
 * Tests SettingsLauncherPlugin over a test BinaryMessenger. The plugin is attached to an engine
 * binding built on that messenger and to a Robolectric activity. Method calls are then sent on the
 * channel named by NativeUtils.a(26490), and the result callback is turned into a string. Started
 * activities are read back from the Robolectric shadow to check the launched intent, and detaching
 * from the engine is checked to remove the channel handler.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.proxy.NativeUtils
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsLauncherPluginTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val messenger = BinaryMessenger()
    private val engine = FlutterPlugin.FlutterPluginBinding(messenger)
    private val plugin = SettingsLauncherPlugin().apply {
        onAttachedToEngine(engine)
        // The activity is supplied through a lambda that returns the live Robolectric activity.
        onAttachedToActivity { activity }
    }

    /**
     * Returns the empty string if no result callback fires during send. The answer is read right
     * after send, so the reply must arrive synchronously.
     */
    private fun call(method: String, arguments: Any?): String {
        var answer = ""
        messenger.send(NativeUtils.a(26490), MethodCall(method, arguments), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = "success $result" }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = "error" }
            override fun notImplemented() { answer = "not implemented" }
        })
        return answer
    }

    /**
     * Consumes the next started activity from the shadow, so each launch is checked once. The
     * flags are masked, so only these three are required and others may also be set.
     */
    private fun assertSettingsOpenedFor(packageName: String) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(NativeUtils.a(26494), intent.action)
        // The data URI is the NativeUtils.a(26493) prefix followed directly by the package name.
        assertEquals(Uri.parse(NativeUtils.a(26493) + packageName), intent.data)
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        assertEquals(flags, intent.flags and flags)
    }

    @Test
    fun opensTheSettingsOfTheGivenPackageOrOfTheHostApp() {
        // With an argument map naming a package, that package's settings open and the call
        // succeeds with a null result.
        assertEquals("success null", call(NativeUtils.a(26491), mapOf(NativeUtils.a(26492) to "com.example.other")))
        assertSettingsOpenedFor("com.example.other")

        // With null arguments, the plugin falls back to the package of the attached activity.
        assertEquals("success null", call(NativeUtils.a(26491), null))
        assertSettingsOpenedFor(activity.packageName)
    }

    @Test
    fun otherMethodsAreNotImplementedAndDetachingClearsTheHandler() {
        assertEquals("not implemented", call("other", null))

        plugin.onDetachedFromEngine(engine)

        // After detaching, the same method reports not implemented and no activity is started.
        assertEquals("not implemented", call(NativeUtils.a(26491), null))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
