package app.theme

import androidx.compose.runtime.Composable
import ih.k_2
import ih.l_2

@Composable
fun ThemedContent(
    content: @Composable () -> Unit
) {
    // Fixed to false, so k_2.a.a always receives the light setting regardless of system mode.
    val isDarkThemeEnabled = false
    val colorScheme = k_2.a.a(isDarkThemeEnabled)
    // Copy of the base colors with the primary color taken from the app's color scheme
    val textStyle = colorScheme.g().b(ThemeValues.getColorScheme().tone16)
    val colorBuilder = colorScheme.b(materialColors = textStyle)
    // Every themed component gets a corner radius of 9.0f through this builder.
    val cornerRadiusBuilder = k_2.a.e().b(9.0f)
    val fontSelection = k_2.a.f()

    l_2.a(colorBuilder, cornerRadiusBuilder, fontSelection) { content() }
}
