/*
 * Sealed set of padding presets; the only variant pairs a 12 dp size with 16 dp padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ContentPadding {
    abstract val size: Dp

    @Composable
    abstract fun getPadding(): PaddingValues

    data object DefaultContentPadding : ContentPadding() {
        override val size: Dp = 12.dp

        @Composable
        override fun getPadding(): PaddingValues {
            // Values are start, top, end and bottom, all equal here.
            return PaddingValues(
                16.dp, 16.dp, 16.dp, 16.dp
            )
        }
    }
}
