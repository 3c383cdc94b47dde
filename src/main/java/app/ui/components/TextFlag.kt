/*
 * Text styling flags, each paired with its lowercase string value.
 */
package app.ui.components

enum class TextFlag(val value: String) {
    CLICKABLE("clickable"),
    BOLD("bold"),
}
