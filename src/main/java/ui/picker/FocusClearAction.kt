/*
 * Stops a Compose node from taking focus by setting its canFocus property to false.
 */
package ui.picker

import androidx.compose.ui.focus.FocusProperties

internal object FocusClearAction {

    fun unfocus(focusProperties: FocusProperties) {
        focusProperties.canFocus = false
    }
}
