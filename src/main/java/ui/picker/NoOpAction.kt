/*
 * A shared click callback that does nothing, used as OptionRow's default handler.
 */
package ui.picker

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
