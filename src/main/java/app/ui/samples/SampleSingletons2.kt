package app.ui.samples

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ThemeValues

/**
 * Holds a composable lambda created once, so callers get the same instance every time and
 * recomposition sees no new parameter.
 */
object SampleSingletons2 {

  /**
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

}
