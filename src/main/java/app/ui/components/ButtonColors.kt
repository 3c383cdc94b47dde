/*
 * Maps three button styles to Material button colors drawn from ThemeValues.colorScheme. Callers
 * pick a variant and call colors() from inside a composable.
 */
package app.ui.components

import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import app.theme.ThemeValues
import androidx.compose.material.ButtonColors as MaterialButtonColors

sealed class ButtonColors {
    @Composable
    abstract fun colors(): MaterialButtonColors

    /**
     * Arguments are positional: background, content, disabled background and disabled content.
     * When disabled, the background and content fade primary and accent to 12% alpha.
     */
    data object ContainedButtonColors : ButtonColors() {
        @Composable
        override fun colors(): MaterialButtonColors = ButtonDefaults.buttonColors(
            ThemeValues.colorScheme.primary,
            ThemeValues.colorScheme.onPrimary,
            ThemeValues.colorScheme.primary.copy(alpha = 0.12f),
            ThemeValues.colorScheme.accent.copy(alpha = 0.12f)
        )
    }

    /**
     * The background is surface whether enabled or not, so only the content changes: onPrimary is
     * dimmed to 30% alpha when disabled.
     */
    data object OutlinedButtonColors : ButtonColors() {
        @Composable
        override fun colors(): MaterialButtonColors = ButtonDefaults.buttonColors(
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.onPrimary,
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.onPrimary.copy(alpha = 0.3f)
        )
    }

    /**
     * Accent text sits on a surface background; disabled text keeps the accent hue at 12% alpha.
     */
    data object TextButtonColors : ButtonColors() {
        @Composable
        override fun colors(): MaterialButtonColors = ButtonDefaults.buttonColors(
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.accent,
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.accent.copy(alpha = 0.12f)
        )
    }
}
