package app.ui.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import app.text.UiText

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

}
