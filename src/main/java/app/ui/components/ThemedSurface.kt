/*
 * Fills a Material Scaffold with the theme's surface colors. content goes into the top bar slot,
 * and scopedContent is the body that receives the Scaffold's inner padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.theme.ThemeValues

@Composable
fun ThemedSurface(
    content : @Composable () -> Unit,
    scopedContent : @Composable (PaddingValues) -> Unit
){
    Scaffold(
        topBar = content,
        backgroundColor = ThemeValues.colorScheme.surface,
        contentColor = ThemeValues.colorScheme.onSurface,
        content = scopedContent
    )
}
