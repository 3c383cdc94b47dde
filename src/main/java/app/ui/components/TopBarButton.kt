package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R
import app.theme.ThemeValues

/**
 * A top-bar icon button; an active one is tinted with the primary colour.
 */
@Composable
fun TopBarButton(active: Boolean = false, onClick: () -> Unit) {
    // With the default active = false the icon is tinted with onSurface rather than primary.
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_action),
            contentDescription = null,
            tint = if (active) ThemeValues.colorScheme.primary else ThemeValues.colorScheme.onSurface
        )
    }
}
