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
    val textStyle = colorScheme.materialColors.copy(primary = ThemeValues.colorScheme.onLive)
    val colorBuilder = colorScheme.copy(materialColors = textStyle)
    // Every themed component gets a corner radius of 9.0f through this builder.
    val cornerRadiusBuilder = StripeThemeDefaults.shapes.copy(cornerRadius = 9.0f)
    val fontSelection = StripeThemeDefaults.typography

    StripeTheme(colorBuilder, cornerRadiusBuilder, fontSelection) { content() }
}
