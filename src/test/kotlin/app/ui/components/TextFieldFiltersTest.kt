/*
 * Checks filterText, which keeps the characters passing a predicate and moves selection and
 * composition to match the shortened text.
 */
package app.ui.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TextFieldFiltersTest {

    @Test
    fun dropsFailingCharactersAndKeepsSelectionAndComposition() {
        // The cursor at 2 in "a-b" sits after the dropped "-", so it moves to 1 in "ab". There is
        // no composition in and none out.
        val filtered = filterText(TextFieldValue("a-b", TextRange(2)), Char::isLetter)

        assertEquals("ab", filtered.text)
        assertEquals(TextRange(1), filtered.selection)
        assertNull(filtered.composition)

        // In "1a2b3", selection 1..4 covers "a2b" and composition 0..5 covers everything. With the
        // digits dropped, both become 0..2.
        val composing = filterText(TextFieldValue("1a2b3", TextRange(1, 4), TextRange(0, 5)), Char::isLetter)

        assertEquals("ab", composing.text)
        assertEquals(TextRange(0, 2), composing.selection)
        assertEquals(TextRange(0, 2), composing.composition)
    }
}
