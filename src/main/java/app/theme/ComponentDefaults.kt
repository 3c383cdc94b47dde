/*
 * Supplies a ripple theme whose color and alpha both come from the current scheme's onSecondary
 * color and from whether the Material colors are light. Both overrides read composition locals, so
 * they work only inside a composition that provides them.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * RippleTheme is deprecated at error level, which is why the file suppresses DEPRECATION_ERROR.
 */
internal object ComponentDefaults : RippleTheme {

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        ThemeValues.colorScheme.onSecondary,
        MaterialTheme.colors.isLight
    )

    @Composable
    override fun defaultColor(): Color {
        // onSecondary feeds both rippleAlpha() and defaultColor(), so both overrides follow the
        // same scheme color.
        return RippleTheme.defaultRippleColor(
            ThemeValues.colorScheme.onSecondary,
            MaterialTheme.colors.isLight
        )
    }
}
