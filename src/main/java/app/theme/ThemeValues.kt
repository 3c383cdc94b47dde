/*
 * Gives composables typed access to the color scheme and typography supplied through the
 * LocalColors and LocalTypography composition locals.
 */
package app.theme

import androidx.compose.runtime.Composable
import theme.LocalColors
import theme.LocalTypography

object ThemeValues {

    val colorScheme: ColorScheme
        @Composable get() = LocalColors.current

    val typography: Typography
        @Composable get() = LocalTypography.current
}
