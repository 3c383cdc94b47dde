package theme

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider

import androidx.core.view.WindowCompat

import app.proxy.V

val AppColors = ColorScheme(
    primary = Color.h(),
    secondary = swatch3,
    accent = swatch5.copy(alpha = 0.7f),
    media = swatch4,
    surface = swatch17.copy(alpha = 0.36f),
    surfaceWeak = swatch18,
    live = swatch8,
    success = swatch7,
    error = swatch6,
    onPrimary = Color.h(),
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
 * Seventeen positional styles; the order must match the Typography constructor, since swapping two
 * equal-looking entries changes which slot gets which weight.
 */
private val AppTypography = Typography(
    textStyleFor(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.n(), lineHeight = 32.sp)),
    textStyleFor(TextStyle(fontSize = 24.sp, fontWeight = FontWeight.n(), lineHeight = 32.sp)),
    textStyleFor(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.n(), lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 18.sp, fontWeight = FontWeight.m(), lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.m(), lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.k(), lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 16.sp, fontWeight = FontWeight.m(), lineHeight = 24.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.k(), lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.m(), lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.k(), lineHeight = 18.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.m(), lineHeight = 18.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.k(), lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.m(), lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.k(), lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 14.sp, fontWeight = FontWeight.n(), lineHeight = 20.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.k(), lineHeight = 16.sp)),
    textStyleFor(TextStyle(fontSize = 12.sp, fontWeight = FontWeight.n(), lineHeight = 16.sp))
)

/**
 * The handle uses the full selection color and the highlight the same color at 40% alpha.
 */
val AppTextSelectionColors = TextSelectionColors(
    AppColors.selectionColor,
    AppColors.selectionColor.copy(alpha = 0.4f)
)

/**
 * Static locals with no usable default: reading either outside Theme fails with an error instead
 * of silently using fallback values.
 */
val LocalTypography = staticCompositionLocalOf<Typography> { error(V.a(39731)) }

val LocalColors = staticCompositionLocalOf<ColorScheme> { error(V.a(39743)) }

// Material colors with every slot set to the same color.
private fun uniformColors(color: Color = Color.d()): Colors {
    return Colors(color, color, color, color, color, color, color, color, color, color, color, color, isLight = true)
}

@Composable
fun Theme(content: @Composable () -> Unit) {
    // LocalColors must be provided before AppTheme.colors is read a few lines below.
    CompositionLocalProvider(
        LocalTypography provides AppTypography,
        LocalColors provides AppColors,
    ) {
        val view = LocalView.current
        // Resolves to the dialog's own window inside a dialog, so bar colors land on the window
        // that is actually showing; null leaves the window untouched.
        val window = currentWindow()
        val color = AppTheme.colors.tone4
        if (!view.isInEditMode) {
            // Window colors are written in a SideEffect so they change only after a successful
            // composition; in edit mode there is no real window, so the block is skipped entirely.
            SideEffect {
                window?.let { window ->
                    val controller = WindowCompat.getInsetsController(window, view)
                    window.statusBarColor = color.toArgb()
                    window.navigationBarColor = color.toArgb()
                    controller.d(true)
                    controller.c(true)
                }
            }
        }
        // Every Material color slot is the same color, so Material components get no distinct
        // palette from here; app colors come from LocalColors instead.
        MaterialTheme(
            colors = uniformColors(),
        ) {
            // Read inside MaterialTheme so the text style it provides is the base that gets
            // rewrapped below.
            val textOptions = LocalTextStyle.current
            CompositionLocalProvider(
                LocalTextSelectionColors provides AppTextSelectionColors,
                LocalTextStyle provides textStyleFor(textOptions, useDefaultLineHeight = true),
                m0.p_2.d() provides ComponentDefaults,
            ) {
                content()
            }
        }
    }
}

/**
 * Walks ContextWrapper layers down to the Activity; tailrec keeps deep wrapper chains from growing
 * the stack. A chain that ends without an Activity yields null.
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
    // When useDefaultLineHeight is true the style's own line height is discarded in favour of
    // TextStyle.Default's, so the ambient LocalTextStyle never carries a fixed line height into
    // content.
    val lineHeight = if (useDefaultLineHeight) TextStyle.Default.lineHeight else style.lineHeight
    val lineHeightStyle = TextStyle.Default.lineHeightStyle
    return style.copy(
        lineHeight = lineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
        lineHeightStyle = lineHeightStyle
    )
}
