/*
 * Contract for filtering rapid clicks; the empty companion lets create() extend it.
 */
package app.ui.components

interface ClickDebouncer {
    fun debounce(action: () -> Unit)

    companion object
}
