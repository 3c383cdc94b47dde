/*
 * Provides small Compose building blocks for loading and sample screens. ScreenSample and
 * LabeledCard show progress indicators, and LabeledCard stacks an optional title and subtitle
 * under a rotating Spinner. ChartSample owns an infinite transition and rebuilds a gradient Brush
 * from the animated value on each frame, then hands it to the chart lambda. Colors and text styles
 * are read from ThemeValues during composition, so they follow the active theme.
 */
package app.ui.samples

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R
import app.theme.ThemeValues
import app.proxy.V

@Composable
fun ScreenSample() {
  Box(
    modifier = Modifier.fillMaxWidth(),
    contentAlignment = Alignment.Center,
    content = {
      CircularProgressIndicator(
        color = ThemeValues.colorScheme.accent,
        strokeWidth = 2.dp
      )
    }
  )
}

/**
 * A title or subtitle is added, each after its own 16dp gap, only when its value is non-null. With
 * both null, the card holds just the 8dp spacer and the Spinner.
 */
@Composable
fun LabeledCard(
  modifier: Modifier = Modifier,
  title: String? = null,
  subtitle: String? = null,
) {
  Column(
    modifier = modifier.padding(horizontal = 24.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Spacer(modifier = Modifier.size(8.dp))
    Spinner()
    if (title != null) {
      Spacer(modifier = Modifier.size(16.dp))
      Text(
        text = title,
        style = ThemeValues.typography.textStyle1,
      )
    }
    if (subtitle != null) {
      Spacer(modifier = Modifier.size(16.dp))
      Text(
        text = subtitle,
        style = ThemeValues.typography.textStyle3,
      )
    }
  }

}

@Composable
fun ChartSample(
  chart: @Composable (Brush) -> Unit
) {

  val colors = listOf(
    ThemeValues.colorScheme.media,
    ThemeValues.colorScheme.secondary,
    ThemeValues.colorScheme.media
  )

  val infiniteTransition = rememberInfiniteTransition()
  // Runs linearly from 0 to 1000 over one second, then restarts at 0.
  val progress = infiniteTransition.animateFloat(
    initialValue = 0f,
    targetValue = 1000f,
    animationSpec = infiniteRepeatable(
      animation = tween(1000,
        easing = LinearEasing
      ),
    )
  ) // range: 0f..1000f

  // The start stays at (200, 200) while the end slides along the diagonal. At 500 ms the end is
  // (500, 500). While progress is under 200, the end lies above and to the left of the start, so
  // the gradient runs the other way.
  chart(
    Brush.linearGradient(
      colors = colors,
      start = Offset(200f, 200f),
      end = Offset(progress.value, progress.value)
    )
  )

}


@Composable
fun Spinner() {
  val rotation: State<Float> = rememberInfiniteTransition().animateFloat(
    initialValue = 0f,
    targetValue = 360f, // Tam dönüş
    animationSpec = infiniteRepeatable(
      animation = tween(durationMillis = 1000), // 1 saniye bir tam dönüş
    ),
  )
  val painter = painterResource(id = R.drawable.l)
  Image(
    painter = painter,
    contentDescription = V.a(40202),
    modifier = Modifier.graphicsLayer {
      // The state is read inside the graphicsLayer block, so each frame updates only the layer
      // rotation instead of recomposing Image.
      rotationZ = rotation.value
    }
  )
}
