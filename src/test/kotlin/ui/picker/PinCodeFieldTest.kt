/*
 * Exercises PinCodeField and PinCodeController over six digit fields. Typing a digit moves focus
 * to the next field, and text with several digits spreads over the fields that follow. Typing into
 * a filled field replaces its digit, and a selection change alone changes nothing. Backspace on an
 * empty field clears the digit before it and moves focus back. A second test calls updateDigit
 * directly and checks what it writes and the count it returns.
 */
package ui.picker

import androidx.activity.ComponentActivity
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextInputSelection
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.text.TextRange
import app.proxy.NativeUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.Theme

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class PinCodeFieldTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val controller = PinCodeController(6)

    /**
     * Each field is found by the same tag prefix from NativeUtils.a followed by the field's index.
     */
    private fun field(index: Int) = rule.onNodeWithTag(NativeUtils.a(42505) + index)

    /**
     * Joins the six digits with commas, so an empty field leaves nothing between two commas:
     * "1,,,,," means only the first field is filled.
     */
    private fun digits() = controller.digits.joinToString(",") { it.value }

    @Test
    fun typingPastingReplacingSelectingAndBackspaceMoveThroughTheFields() {
        rule.setContent { Theme { PinCodeField(enabled = true, state = PinCodeState(controller)) } }

        field(0).performTextInput("1")
        assertEquals("1,,,,,", digits())
        field(1).assertIsFocused()

        field(1).performTextInput("234")
        assertEquals("1,2,3,4,,", digits())
        // Three digits typed at field 1 fill fields 1 to 3, and focus lands on field 4, the first
        // one after them.
        field(4).assertIsFocused()

        field(0).performTextInput("7")
        assertEquals("7,2,3,4,,", digits())
        field(1).assertIsFocused()

        field(2).performTextInputSelection(TextRange.Zero)
        assertEquals("7,2,3,4,,", digits())
        field(2).assertIsFocused()

        field(4).performTextInput("5")
        // Field 5 is empty, so backspace there clears field 4's "5" and moves focus back to field
        // 4.
        field(5).performKeyInput { pressKey(Key.Backspace) }
        assertEquals("7,2,3,4,,", digits())
        field(4).assertIsFocused()
    }

    @Test
    fun updateDigitClearsForTextWithoutDigitsAndCountsOnlyNewDigitsUpToTheEnd() {
        // From field 4, "987" writes 9 and 8 into fields 4 and 5, drops the 7 because no field is
        // left, and returns 2.
        assertEquals(2, controller.updateDigit(4, "987"))
        assertEquals(",,,,9,8", digits())
        // Writing "98" again changes no digit, so nothing counts as new and the result is 0.
        assertEquals(0, controller.updateDigit(4, "98"))
        // This text is used as one without digits, so field 5 is cleared and 0 is returned.
        assertEquals(0, controller.updateDigit(5, NativeUtils.a(42516)))
        assertEquals(",,,,9,", digits())
    }
}
