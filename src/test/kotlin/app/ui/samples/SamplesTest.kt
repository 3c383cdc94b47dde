/*
 * Compose tests for the sample composables and SampleSingletons, run under Robolectric and inside
 * Theme where needed. They check that LabeledCard shows its title and subtitle only when given,
 * and that the singletons show their string resources. They also check that ButtonRow routes taps
 * and long presses to separate callbacks, and that the samples compose and hand out a brush.
 */
package app.ui.samples

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.R
import app.proxy.V
import app.text.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.Theme

@RunWith(RobolectricTestRunner::class)
class SamplesTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun labeledCardShowsSpinnerAlwaysAndTitleAndSubtitleOnlyWhenGiven() {
        rule.setContent {
            Theme {
                Column {
                    // The first card gets no title or subtitle; the second gets both.
                    LabeledCard()
                    LabeledCard(title = "Title", subtitle = "Subtitle")
                }
            }
        }

        // Two nodes with the V.a(40202) content description mean each card shows its spinner, with
        // or without a title.
        assertEquals(2, rule.onAllNodesWithContentDescription(V.a(40202)).fetchSemanticsNodes().size)
        rule.onNodeWithText("Title").assertIsDisplayed()
        rule.onNodeWithText("Subtitle").assertIsDisplayed()
        // A single "Title" node shows the card without a title added none of its own.
        assertEquals(1, rule.onAllNodesWithText("Title").fetchSemanticsNodes().size)
    }

    @Test
    fun singletonsShowTheirStringsAndButtonRowRunsItsActions() {
        var clicks = 0
        var longClicks = 0
        rule.setContent {
            Column {
                // primaryText and secondaryText take a RowScope, so they are called inside a Row
                // with this.
                Row { SampleSingletons.primaryText(this) }
                Row { SampleSingletons.secondaryText(this) }
                SampleSingletons.icon()
                SampleSingletons.buttonRow()
                ButtonRow(UiText.Resource(R.string.r), onClick = { clicks++ }, onLongClick = { longClicks++ })
            }
        }

        // The q, u and s strings must each be displayed somewhere in the content.
        for (id in listOf(R.string.q, R.string.u, R.string.s)) {
            rule.onNodeWithText(rule.activity.getString(id)).assertIsDisplayed()
        }
        // The r string appears in two nodes, one of them the explicit ButtonRow.
        val rows = rule.onAllNodesWithText(rule.activity.getString(R.string.r))
        assertEquals(2, rows.fetchSemanticsNodes().size)
        // rows[1] is treated as the explicit ButtonRow. A tap and a long press each reach only
        // their own counter.
        rows[1].performClick()
        rows[1].performTouchInput { longClick() }
        assertEquals(1, clicks)
        assertEquals(1, longClicks)
    }

    @Test
    fun samplesComposeInsideTheme() {
        var brush: Brush? = null
        rule.setContent {
            Theme {
                Column {
                    ScreenSample()
                    // ChartSample hands a Brush out through its callback. The waitForIdle below
                    // gives it the chance to do so before the null check.
                    ChartSample { brush = it }
                    // box and empty are content lambdas, passed directly as Box content.
                    Box(content = SampleSingletons.box)
                    Box(content = SampleSingletons.empty)
                }
            }
        }

        rule.waitForIdle()
        assertNotNull(brush)
    }
}
