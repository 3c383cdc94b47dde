/*
 * Builds the app's colour scheme, typography and text selection colours, and a Theme composable
 * that supplies them to its content. Theme first provides the app typography and colours through
 * composition locals. It then reads the media colour and paints the hosting window's status and
 * navigation bars with it after composition. Last, it installs a Material theme whose colours are
 * all one grey and overrides the default text style, selection colours and ripple handling. Every
 * text style passes through textStyleFor, which turns font padding on and resets the line height
 * style.
 */
@file:Suppress("DEPRECATION_ERROR")

package theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider

import androidx.core.view.WindowCompat

import app.proxy.V
import app.theme.ColorScheme
import app.theme.ComponentDefaults
import app.theme.ThemeValues
import app.theme.Typography
import app.theme.swatch10
import app.theme.swatch14
import app.theme.swatch15
import app.theme.swatch16
import app.theme.swatch17
import app.theme.swatch18
import app.theme.swatch19
import app.theme.swatch20
import app.theme.swatch3
import app.theme.swatch4
import app.theme.swatch5
import app.theme.swatch6
import app.theme.swatch7
import app.theme.swatch8
import app.theme.swatch9

/**
 * Accent and surface are swatches whose alpha is replaced through copy. The accent here also feeds
 * AppTextSelectionColors below.
 */
val AppColors = ColorScheme(
    primary = Color.Blue,
    secondary = swatch3,
    accent = swatch5.copy(alpha = 0.7f),
    media = swatch4,
    surface = swatch17.copy(alpha = 0.36f),
    surfaceWeak = swatch18,
    live = swatch8,
    success = swatch7,
    error = swatch6,
    onPrimary = Color.Blue,
    onSecondary = swatch15,
    onAccent = swatch16,
    onMedia = swatch20,
    onSurface = swatch9,
    onSurfaceWeak = swatch18,
    onLive = swatch14,
    onSuccess = swatch17,
    onError = swatch19,
    border = swatch10
)

/**
 * The Typography constructor takes these seventeen styles by position, so inserting or reordering
 * one shifts every later slot. useDefaultLineHeight stays false, so each explicit lineHeight such
 * as 32.sp survives textStyleFor.
 */
private val AppTypography = Typography(
    textStyleFor(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 32.sp)),
    textStyleFor(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 32.sp)),
    textStyleFor(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium, lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, lineHeight = 16.sp))
)

/**
 * The handle uses the accent at alpha 0.7. The background uses the same colour with alpha set to
 * 0.4, not multiplied, giving 0.4 rather than 0.28.
 */
val AppTextSelectionColors = TextSelectionColors(
    AppColors.accent,
    AppColors.accent.copy(alpha = 0.4f)
)

/**
 * Static local: reading it outside Theme has no provider, so error throws. Changing the provided
 * value recomposes the whole subtree.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { error(V.a(39731)) }

val LocalColors = staticCompositionLocalOf<ColorScheme> { error(V.a(39743)) }

// Material colors with every slot set to the same color.
private fun uniformColors(color: Color = Color.LightGray): Colors {
    // Twelve colour slots, all the same value. Material components drawing from these get flat
    // grey, while the app's own colours come from LocalColors.
    return Colors(color, color, color, color, color, color, color, color, color, color, color, color, isLight = true)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Theme(content: @Composable () -> Unit) {
    // LocalColors must be provided before ThemeValues.colorScheme is read a few lines below.
    CompositionLocalProvider(
        LocalTypography provides AppTypography,
        LocalColors provides AppColors,
    ) {
        val view = LocalView.current
        val window = currentWindow()
        val color = ThemeValues.colorScheme.media
        // Previews run in edit mode, so the window calls are skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after each successful composition, so the bars are repainted
            // whenever the media colour changes.
            SideEffect {
                // window is null when no dialog or Activity is found, and then the bars are left
                // untouched.
                window?.let { window ->
                    val controller = WindowCompat.getInsetsController(window, view)
                    window.statusBarColor = color.toArgb()
                    window.navigationBarColor = color.toArgb()
                    // Light appearance requests dark bar icons, whatever the media colour is.
                    controller.isAppearanceLightStatusBars = true
                    controller.isAppearanceLightNavigationBars = true
                }
            }
        }
        MaterialTheme(
            colors = uniformColors(),
        ) {
            // This is the text style MaterialTheme has just provided. It is re-provided with its
            // line height swapped for TextStyle.Default's.
            val textOptions = LocalTextStyle.current
            CompositionLocalProvider(
                LocalTextSelectionColors provides AppTextSelectionColors,
                LocalTextStyle provides textStyleFor(textOptions, useDefaultLineHeight = true),
                LocalRippleTheme provides ComponentDefaults,
                LocalUseFallbackRippleImplementation provides true,
            ) {
                content()
            }
        }
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity is found. For example, a ContextThemeWrapper
 * around an Activity takes one step. Any other context yields null.
 */
private tailrec fun Context.findWindow(): Window? = when (this) {
    is Activity -> window
    is ContextWrapper -> baseContext.findWindow()
    else -> null
}

// Prefers the dialog's window when hosted in a dialog, otherwise the activity's window.
@Composable
private fun currentWindow(): Window? =
    (LocalView.current.parent as? DialogWindowProvider)?.window
        ?: LocalView.current.context.findWindow()

// Turns on font padding and applies the default line height style.
private fun textStyleFor(style: TextStyle, useDefaultLineHeight: Boolean = false): TextStyle {
    val lineHeight = if (useDefaultLineHeight) TextStyle.Default.lineHeight else style.lineHeight
    // Any lineHeightStyle on the incoming style is always replaced by the default one.
    val lineHeightStyle = TextStyle.Default.lineHeightStyle
    return style.copy(
        lineHeight = lineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
        lineHeightStyle = lineHeightStyle
    )
}

/**
 * The app's colour scheme, read next to Material's own colours.
 */
val MaterialTheme.appColors: ColorScheme
    /**
     * The getter is composable, so appColors can only be read during composition inside Theme.
     */
    @Composable get() = ThemeValues.colorScheme

/**
 * Border width of a field, wider while it is selected.
 */
fun MaterialTheme.borderWidth(selected: Boolean): Dp = if (selected) 2.dp else 1.dp
