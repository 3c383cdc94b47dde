package text

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

/**
 * Collects the inline content that Text(inlineContent = ...) draws for each id appended with
 * appendInlineContent.
 */
class InlineContentBuilder {
    /**
     * Keyed by id; adding an id again replaces its earlier entry.
     */
    private val entries = mutableMapOf<String, InlineTextContent>()

    // Draws the content in a placeholder of the given size.
    fun icon(id: String, width: TextUnit, height: TextUnit, content: @Composable () -> Unit): InlineContentBuilder {
        entries[id] = InlineTextContent(Placeholder(width, height, PlaceholderVerticalAlign.Center)) { content() }
        return this
    }

    // Leaves an empty gap of the given width.
    fun space(id: String, width: TextUnit): InlineContentBuilder {
        // The 1.em height makes the gap follow the surrounding font size.
        entries[id] = InlineTextContent(Placeholder(width, 1.em, PlaceholderVerticalAlign.Center)) {}
        return this
    }

    /**
     * A copy, so later calls on the builder never change a map already built.
     */
    fun build(): Map<String, InlineTextContent> = entries.toMap()
}
