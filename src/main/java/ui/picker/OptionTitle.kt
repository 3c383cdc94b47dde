package ui.picker

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import theme.appColors

/**
 * The small title above the selected option; highlighted while the picker can be opened.
 */
@Composable
fun OptionTitle(text: String, highlighted: Boolean) {
    // The caption style is used in both states; only the colour changes.
    Text(
        text = text,
        style = MaterialTheme.typography.caption,
        color = if (highlighted) MaterialTheme.colors.secondary else MaterialTheme.appColors.onSurfaceWeak
    )
}
