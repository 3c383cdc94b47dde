/*
 * Compose UI tests, run under Robolectric with an empty ComponentActivity, for shared components:
 * the debounced click modifiers, the themed TextField, and ThemedSurface with its top and scoped
 * slots, together with ButtonColors, ContentPadding and the composable singletons. Each test sets
 * content once, then acts through semantics nodes found by test tag or text and checks counters or
 * displayed nodes.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.Theme

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun debouncedClicksAreDroppedWithinTheCooldownOfTheLastClick() {
        var first = 0
        var second = 0
        rule.setContent {
            Row {
                Box(
                    Modifier.size(40.dp).testTag("first")
                        .debouncedClickable(remember { MutableInteractionSource() }, null) { first++ }
                )
                Box(Modifier.size(40.dp).testTag("second").debouncedClickableNoIndication { second++ })
            }
        }

        // Two back-to-back clicks on the same box count once, while a click on the other box still
        // counts, so each modifier keeps its own cooldown.
        rule.onNodeWithTag("first").performClick()
        rule.onNodeWithTag("first").performClick()
        rule.onNodeWithTag("second").performClick()
        assertEquals(1, first)
        assertEquals(1, second)

        // The click after 300 ms is dropped, and so is the one 300 ms after that. After a 550 ms
        // pause the next click counts. If the cooldown restarts on every click, as the test name
        // states, these gaps fit any cooldown above 300 ms and up to 550 ms.
        Thread.sleep(300)
        rule.onNodeWithTag("first").performClick()
        Thread.sleep(300)
        rule.onNodeWithTag("first").performClick()
        assertEquals(1, first)

        Thread.sleep(550)
        rule.onNodeWithTag("first").performClick()
        assertEquals(2, first)
    }

    @Test
    fun themedTextFieldShowsValueAndLabelAndReportsEdits() {
        var edited: TextFieldValue? = null
        rule.setContent {
            Theme {
                // The value lives in remembered state updated by onValueChange, so the replaced
                // text is shown again after recomposition. edited captures the last value passed
                // out.
                var value by remember { mutableStateOf(TextFieldValue("abc")) }
                TextField(
                    value = value,
                    modifier = Modifier.testTag("field"),
                    onValueChange = { value = it; edited = it },
                    label = { Text("Label") }
                )
            }
        }

        rule.onNodeWithText("abc").assertIsDisplayed()
        rule.onNodeWithText("Label").assertIsDisplayed()
        // The whole text is replaced, so the reported value is exactly "xyz" with nothing of "abc"
        // left.
        rule.onNodeWithTag("field").performTextReplacement("xyz")
        assertEquals("xyz", edited?.text)
        rule.onNodeWithText("xyz").assertIsDisplayed()
    }

    @Test
    fun colorsPaddingSurfaceAndSingletonsComposeInsideTheme() {
        rule.setContent {
            Theme {
                // The scoped slot receives padding values, which are applied before the default
                // content padding.
                ThemedSurface(
                    content = {
                        Row {
                            ComposableSingletons.emptyContent()
                            ComposableSingletons.drawableIcon()
                            ComposableSingletons.backIcon()
                            ComposableSingletons.closeIcon()
                            ComposableSingletons.defaultTopBarButton()
                            ComposableSingletons.activeTopBarButton()
                            Text("top")
                        }
                    },
                    scopedContent = { padding ->
                        Column(Modifier.padding(padding).padding(ContentPadding.DefaultContentPadding.getPadding())) {
                            // Each ButtonColors variant must resolve its colours inside Theme.
                            // Only composition and display are checked, not the colours
                            // themselves.
                            Button(onClick = {}, colors = ButtonColors.ContainedButtonColors.colors()) { Text("body") }
                            Button(onClick = {}, colors = ButtonColors.OutlinedButtonColors.colors()) { Text("outlined") }
                            Button(onClick = {}, colors = ButtonColors.TextButtonColors.colors()) { Text("text") }
                        }
                    }
                )
            }
        }

        // Only the top and body texts are checked. The singletons and the other buttons only need
        // to compose without throwing.
        rule.onNodeWithText("top").assertIsDisplayed()
        rule.onNodeWithText("body").assertIsDisplayed()
    }
}
