/*
 * Drives OptionSheet under Robolectric with a fake PickerModel whose index flow starts at 1 and
 * which records every index passed to select. One test opens the sheet by clicking the label it
 * shows. It checks that the open menu lists every label, with the current one bold and the others
 * light, and that choosing a row selects it and closes the menu. The other test checks that
 * neither a disabled sheet nor a single-option sheet opens on click.
 */
package ui.picker

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.Theme

@RunWith(RobolectricTestRunner::class)
class OptionSheetTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private class Model(private val labels: List<String>, private val single: Boolean = false) : PickerModel {
        // Starts at 1, so a closed sheet over "A", "B", "C" shows "B". select writes the chosen
        // index back here, so the shown label follows the choice.
        val index = MutableStateFlow(1)
        val selected = mutableListOf<Int>()
        override fun iconFlow() = flowOf<Int?>(null)
        override fun indexFlow() = index
        override fun labels() = labels
        override fun isSingle() = single
        override fun labelAt(index: Int) = labels[index]
        override fun isLabelOnly() = false
        override fun select(index: Int) {
            selected += index
            this.index.value = index
        }
    }

    /**
     * Counts every semantics node whose whole text is the label. While the menu is open, the
     * current label shows twice: once in the field and once as a row.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    private fun fontWeightOf(text: String): FontWeight? {
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the layout of the last node that
        // carries the text. The font weight is read from that layout's style.
        rule.onAllNodesWithText(text).onLast().fetchSemanticsNode()
            .config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.fontWeight
    }

    @Test
    fun clickOpensTheMenuAndChoosingARowSelectsItAndCloses() {
        val model = Model(listOf("A", "B", "C"))
        rule.setContent { Theme { OptionSheet(model, enabled = true) } }

        rule.onNodeWithText("B").assertIsDisplayed().performClick()
        // Once the menu is open, "A" exists only as a row, while "B" exists both in the field and
        // as a row.
        assertEquals(1, count("A"))
        assertEquals(2, count("B"))
        assertEquals(FontWeight.Bold, fontWeightOf("B"))
        assertEquals(FontWeight.Light, fontWeightOf("C"))

        rule.onNodeWithText("C").performClick()
        // Clicking "C" selects index 2 exactly once. "A" then vanishes because the menu closed,
        // and the field now shows "C".
        assertEquals(listOf(2), model.selected)
        assertEquals(0, count("A"))
        rule.onNodeWithText("C").assertIsDisplayed()
    }

    @Test
    fun disabledOrSingleOptionDoesNotOpen() {
        val disabled = Model(listOf("A", "B"))
        // Index 0 makes this sheet show "Only", its single label.
        val single = Model(listOf("Only"), single = true).apply { index.value = 0 }
        rule.setContent {
            Theme {
                OptionSheet(disabled, enabled = false)
                OptionSheet(single, enabled = true)
            }
        }

        rule.onNodeWithText("B").performClick()
        rule.onNodeWithText("Only").performClick()
        // No "A" means the disabled sheet stayed shut, and a single "Only" means the single-option
        // sheet showed no row.
        assertEquals(0, count("A"))
        assertEquals(1, count("Only"))
    }
}
