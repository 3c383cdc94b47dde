package app.ui.samples

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Holds a shared empty content slot for callers that must pass BoxScope content.
 */
object SampleSingletons3 {

  val empty: @Composable BoxScope.() -> Unit = {}

}
