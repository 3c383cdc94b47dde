package app.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text for the UI, resolved to its string where it is shown.
 */
sealed class UiText {
    /**
     * The only case, so the when in asString must grow with every new subclass.
     */
    data class Resource(@StringRes val id: Int) : UiText()

    /**
     * Composable because stringResource reads the resources of the current composition.
     */
    @Composable
    fun asString(): String = when (this) {
        is Resource -> stringResource(id)
    }
}
