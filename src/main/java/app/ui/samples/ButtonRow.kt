/*
 * Draws one full-width tappable row holding a text that UiText resolves during composition.
 */
package app.ui.samples

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.text.UiText

/**
 * A row showing the text; a click runs onClick and a long press runs onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ButtonRow(text: UiText, onClick: () -> Unit, onLongClick: () -> Unit) {
  // combinedClickable comes before padding, so the 16 dp padding lies inside the touch area.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .combinedClickable(onLongClick = onLongClick, onClick = onClick)
      .padding(16.dp)
  ) {
    Text(text = text.asString())
  }
}
