package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Color scheme for each theme
 */
data class ColorScheme(
    val primary: Color,
    val secondary: Color,
    val accent: Color,
    val media: Color,
    val surface: Color,
    val surfaceWeak: Color,
    val live: Color,
    val success: Color,
    val error: Color,
    val onPrimary: Color,
    val onSecondary: Color,
    val onAccent: Color,
    val onMedia: Color,
    val onSurface: Color,
    val onSurfaceWeak: Color,
    val onLive: Color,
    val onSuccess: Color,
    val onError: Color,
    val border: Color,
)
