package app.theme

import androidx.compose.runtime.Composable

/**
 * Both getters read composition locals, so they are callable only from composable code.
 */
object ThemeValues {

    @Composable
    fun getColorScheme() = AppTheme.localColors.current

    @Composable
    fun getTypography() = AppTheme.localTypography.current
}
