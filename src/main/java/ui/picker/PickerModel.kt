package ui.picker

import kotlinx.coroutines.flow.Flow

/**
 * What OptionSheet shows and changes; the caller of the picker hands it in.
 */
interface PickerModel {
    // String resource of the title, or null for none.
    fun iconFlow(): Flow<Int?>

    /**
     * The current selection as an index into labels().
     */
    fun indexFlow(): Flow<Int>

    fun labels(): List<String>

    // Whether a one-item list locks the picker.
    fun isSingle(): Boolean

    /**
     * index must lie within labels().
     */
    fun labelAt(index: Int): String

    fun isLabelOnly(): Boolean

    /**
     * OptionSheet calls this with the chosen index.
     */
    fun select(index: Int)
}
