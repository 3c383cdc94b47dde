/*
 * Holds prebuilt composable lambdas. Each is created once with a fixed key and tracked = false, so
 * callers reuse the same instance instead of allocating a lambda on every recomposition. They
 * supply an empty slot, several icons and two TopBarButton instances whose onClick does nothing.
 */
package app.ui.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.R
import app.proxy.NativeUtils
import app.theme.ThemeValues

internal object ComposableSingletons {
    /**
     * The empty body fills a composable slot that must draw nothing.
     */
    val emptyContent = composableLambdaInstance(
        key = -2029529297,
        tracked = false,
    ) @Composable {} as @Composable () -> Unit

    val drawableIcon = composableLambdaInstance(
        key = 378633286,
        tracked = false,
    ) @Composable {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(painterResource(R.drawable.ic_action), null)
    } as @Composable () -> Unit

    val backIcon = composableLambdaInstance(
        key = -1472540659,
        tracked = false,
    ) @Composable {
        Icon(Icons.Filled.ArrowBack, NativeUtils.a(52264), tint = ThemeValues.colorScheme.onSurface)
    } as @Composable () -> Unit

    val closeIcon = composableLambdaInstance(
        key = -1262689366,
        tracked = false,
    ) @Composable {
        Icon(Icons.Filled.Close, NativeUtils.a(52276), tint = ThemeValues.colorScheme.onSurface)
    } as @Composable () -> Unit

    val defaultTopBarButton = composableLambdaInstance(
        key = 100961678,
        tracked = false,
    ) @Composable {
        // Relies on TopBarButton defaults; the next lambda instead passes true as the first
        // argument.
        TopBarButton(onClick = {})
    } as @Composable () -> Unit

    val activeTopBarButton = composableLambdaInstance(
        key = 509640051,
        tracked = false,
    ) @Composable {
        TopBarButton(true, onClick = {})
    } as @Composable () -> Unit
}
