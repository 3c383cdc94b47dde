/*
 * Compose tests for JalleLorScreens.JalleLorContent with Mavericks initialized per test. The first
 * test clicks each control in turn and waits for the rendered state text to list every action run
 * so far. The second shows that composing fails when LocalLifecycleOwner is a bare lifecycle
 * owner.
 */
package jallelor

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.airbnb.mvrx.Mavericks
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JalleLorScreensTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun initializeMavericks() {
        // Initialization uses the test activity and runs before any content is set.
        Mavericks.initialize(rule.activity)
    }

    /**
     * State changes reach the screen asynchronously, so the text is polled for up to 5 seconds and
     * matched as a substring.
     */
    private fun awaitText(text: String) = rule.waitUntil(5_000) {
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun eachControlRunsItsActionAndTheStateShows() {
        rule.setContent { JalleLorScreens.JalleLorContent() }
        awaitText("ranActions=[]")

        val actions = listOf("R", "S", "P", "Q", "U", "T")
        for (count in 1..actions.size) {
            rule.onNodeWithText(actions[count - 1]).performClick()
            // For count 2, the awaited text is "ranActions=[R, S]", so each action must be
            // appended in click order.
            awaitText(actions.take(count).joinToString(", ", "ranActions=[", "]"))
        }
    }

    @Test
    fun outsideAViewModelStoreOwnerItFails() {
        val owner = object : LifecycleOwner {
            // createUnsafe skips main-thread checks. The owner provides only a lifecycle and is
            // not a ViewModelStoreOwner.
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // Providing this bare owner as LocalLifecycleOwner makes composing the content throw
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            rule.setContent {
                CompositionLocalProvider(LocalLifecycleOwner provides owner) { JalleLorScreens.JalleLorContent() }
            }
        }
    }
}
