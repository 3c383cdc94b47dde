/*
 * Tests the optionButton composable under Robolectric with native graphics, so drawing into a
 * bitmap gives real pixels. The button is found by the V.a(32854) tag. Its text, enabled state and
 * clicks are checked through semantics, and its corner shape by sampling pixels. The corner test
 * writes the global StripeTheme.shapesMutable, so restoreShapes resets it to the defaults after
 * each test.
 */
package app.ui.components2

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import app.proxy.V
import com.stripe.android.uicore.StripeTheme
import com.stripe.android.uicore.StripeThemeDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OptionButtonTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val tag = V.a(32854)

    @After
    fun restoreShapes() {
        StripeTheme.shapesMutable = StripeThemeDefaults.shapes
    }

    @Test
    fun nullLabelShowsTheDescriptionLineAndClicksWhenEnabled() {
        var clicks = 0
        rule.setContent { optionButton(null, enabled = true, onClick = { clicks++ }) }

        // With a null label, the node's text contains the V.a(35495) string as a substring rather
        // than equalling it.
        rule.onNodeWithTag(tag).assertIsEnabled().assertTextContains(V.a(35495), substring = true)
        rule.onNodeWithTag(tag).performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun labelShowsOnOneLineAndDisabledButtonIgnoresClicks() {
        var clicks = 0
        // Repeating the 27-character phrase six times gives a 162-character label, so the one-line
        // check is a real constraint.
        val label = "A rather long option label ".repeat(6)
        rule.setContent { optionButton(label, enabled = false, onClick = { clicks++ }) }

        val layouts = mutableListOf<TextLayoutResult>()
        // useUnmergedTree reaches the text node itself. Its GetTextLayoutResult action adds the
        // current layout to the list, and the line count is read from that layout.
        rule.onNodeWithText(label, useUnmergedTree = true)
            .fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(1, layouts.single().lineCount)
        // The click is still performed on the disabled node; the counter staying at 0 shows that
        // it never reached onClick.
        rule.onNodeWithTag(tag).assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }

    @Test
    fun cornersFollowStripeCornerRadius() {
        // Theme gives every Material colour slot light grey, so the button is drawn in it.
        val buttonColor = Color.LightGray
        // With radius 24, the pixel just inside the top-left corner lies outside the rounded
        // shape, so it is not the button colour, while the top-middle pixel is.
        StripeTheme.shapesMutable = StripeThemeDefaults.shapes.copy(cornerRadius = 24f)
        val label = mutableStateOf("Round")
        rule.setContent { optionButton(label.value, enabled = true, onClick = {}) }
        val round = buttonPixels()
        assertNotEquals(buttonColor.toArgb(), round.corner)
        assertEquals(buttonColor.toArgb(), round.topMiddle)

        StripeTheme.shapesMutable = StripeThemeDefaults.shapes.copy(cornerRadius = 0f)
        // Changing the label state recomposes the content, and the pixels are then read again with
        // radius 0 in place.
        label.value = "Square"
        val square = buttonPixels()
        // With square corners, the corner pixel matches the top-middle pixel, whatever colour the
        // button is drawn in.
        assertEquals(square.topMiddle, square.corner)
    }

    /**
     * ARGB pixel values read from the window bitmap.
     */
    private class Pixels(val corner: Int, val topMiddle: Int)

    // Draws the window into a bitmap and reads the button's top-left corner and top middle.
    private fun buttonPixels(): Pixels {
        /**
         * Lets composition and layout settle before the bounds are read.
         */
        rule.waitForIdle()
        val bounds = rule.onNodeWithTag(tag).fetchSemanticsNode().boundsInWindow
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        /**
         * The middle sample is taken 2 px below the top edge. The corner sample is 1 px below the
         * top edge and 1 px right of the left edge, inside the bounds where a rounded corner
         * leaves background showing.
         */
        val top = bounds.top.toInt() + 2
        return Pixels(bitmap.getPixel(bounds.left.toInt() + 1, top - 1), bitmap.getPixel(bounds.center.x.toInt(), top))
    }
}
