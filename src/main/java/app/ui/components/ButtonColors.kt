package app.ui.components

import androidx.compose.runtime.Composable
import app.theme.ThemeValues
import i0.j_2
import i0.k_2

/**
 * Each object supplies one button colour set, read from the theme on every call so a theme change
 * takes effect.
 */
sealed class ButtonColors {
    @Composable
    abstract fun colors(): j_2

    data object ContainedButtonColors : ButtonColors() {
        @Composable
        override fun colors(): j_2 = k_2.a.a(
            ThemeValues.colorScheme.primary,
            ThemeValues.colorScheme.onPrimary,
            ThemeValues.colorScheme.primary.copy(alpha = 0.12f),
            ThemeValues.colorScheme.accent.copy(alpha = 0.12f)
        )
    }

    data object OutlinedButtonColors : ButtonColors() {
        @Composable
        override fun colors(): j_2 = k_2.a.a(
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.onPrimary,
            ThemeValues.colorScheme.surface,
            ThemeValues.colorScheme.onPrimary.copy(alpha = 0.3f)
        )
    }

    data object TextButtonColors : ButtonColors() {
        @Composable
        override fun colors(): j_2 = k_2.a.a(
            ThemeValues.colorScheme.background,
            ThemeValues.colorScheme.accent,
            ThemeValues.colorScheme.background,
            ThemeValues.colorScheme.accent.copy(alpha = 0.12f)
        )
    }
}
