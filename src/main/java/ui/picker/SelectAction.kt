/*
 * Row click handler that closes the dropdown first, then reports the picked index to the model.
 */
package ui.picker

import androidx.compose.runtime.MutableState

internal class SelectAction(
    private val model: PickerModel,
    private val index: Int,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        model.select(index)
    }
}
