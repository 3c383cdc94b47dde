package app.theme

import androidx.compose.runtime.Composable
import com.stripe.android.uicore.StripeTheme
import com.stripe.android.uicore.StripeThemeDefaults

@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) {
    // Fixed to false, so StripeThemeDefaults.colors always receives the light setting regardless
    // of system mode.
    val isDarkThemeEnabled = false
    val colorScheme = StripeThemeDefaults.colors(isDarkThemeEnabled)
    // Copy of the base colors with the primary color taken from the app's color scheme
    val materialColors = colorScheme.materialColors.copy(primary = ThemeValues.colorScheme.onLive)
    val colors = colorScheme.copy(materialColors = materialColors)
    // Every themed component gets a corner radius of 9.0f through these shapes.
    val shapes = StripeThemeDefaults.shapes.copy(cornerRadius = 9.0f)
    val typography = StripeThemeDefaults.typography

    StripeTheme(colors, shapes, typography) { content() }
}
