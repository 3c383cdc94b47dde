package app.ui.samples

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.text.UiText
import app.theme.ThemeValues

/**
 * The slot lambdas are created once and shared, so passing them never makes a fresh lambda on each
 * recomposition.
 */
object SampleSingletons {

  val primaryText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.r))
  }

  val secondaryText: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(id = R.string.q))
  }

  val icon: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.u))
  }

  /**
   * The no-op click handlers keep the row enabled while it does nothing when tapped.
   */
  val buttonRow: @Composable () -> Unit = {
    ButtonRow(
      text = UiText.Resource(R.string.s),
      onClick = {},
      onLongClick = {}
    )
  }

  /**
   * Holds a composable lambda created once, so callers get the same instance every time and
   * recomposition sees no new parameter.
   *
   * Resolves the accent color inside the lambda, so it follows the current theme; the 6dp dot
   * stays centered in the parent Box.
   */
  val box: @Composable BoxScope.() -> Unit = {
    val color = ThemeValues.colorScheme.accent
    Canvas(
      modifier = Modifier
        .size(6.dp)
        .align(Alignment.Center),
      onDraw = { drawCircle(color) })
  }

  /**
   * Holds a shared empty content slot for callers that must pass BoxScope content.
   */
  val empty: @Composable BoxScope.() -> Unit = {}

}
