/*
 * Wraps the Material text field with a fixed rounded shape, full width and theme colors. It also
 * filters a TextFieldValue by a character predicate while keeping its selection and composition
 * ranges aligned with the shorter text. filterText drops the rejected characters, and
 * remapSelection moves each range boundary to the number of kept characters before it.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.ThemeValues

/**
 * Passes every argument through unchanged. It fixes only the shape and colors, and appends
 * fillMaxWidth to the caller's modifier.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue) -> Unit,
    readOnly: Boolean = false,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    placeholder: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    label: @Composable (() -> Unit)? = null
) {
    val textFieldShape = RoundedCornerShape(8.dp)

    // This call resolves to the imported Material TextField, not back to this function, because
    // only that overload takes shape and colors parameters.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        readOnly = readOnly,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        shape = textFieldShape,
        colors = TextFieldDefaults.textFieldColors(
            focusedIndicatorColor = ThemeValues.colorScheme.primary,
            unfocusedIndicatorColor = ThemeValues.colorScheme.border,
            disabledIndicatorColor = ThemeValues.colorScheme.surfaceWeak,
            disabledLabelColor = ThemeValues.colorScheme.onSurfaceWeak,
            errorIndicatorColor = ThemeValues.colorScheme.secondary,
            unfocusedLabelColor = ThemeValues.colorScheme.primary,
            cursorColor = ThemeValues.colorScheme.primary,
            errorCursorColor = ThemeValues.colorScheme.secondary,
            placeholderColor = ThemeValues.colorScheme.secondary,
            focusedLabelColor = ThemeValues.colorScheme.secondary,
            trailingIconColor = ThemeValues.colorScheme.border,
            disabledTrailingIconColor = ThemeValues.colorScheme.border
        )
    )
}

// Maps a range in the original text onto the text that keeps only the characters matching the predicate.
private fun remapSelection(
    selection: TextRange,
    text: String,
    predicate: (Char) -> Boolean
): TextRange {
    // Each boundary becomes the count of kept characters before it. For example, for "a1b2" with
    // selection (2, 4) and isDigit, the prefix "a1" holds one digit and "a1b2" holds two, so the
    // result is (1, 2) in "12". Start and end are counted separately, so a reversed selection
    // keeps its direction.
    val newStart = text.subSequence(0, selection.start)
        .count(predicate)
    val newEnd = text.subSequence(0, selection.end)
        .count(predicate)
    return TextRange(newStart, newEnd)
}

fun filterText(
    value: TextFieldValue,
    predicate: (Char) -> Boolean
): TextFieldValue {
    val filtered = value.text.filter(predicate)
    val newSelection = remapSelection(value.selection, value.text, predicate)
    // A null composition, meaning no active input-method composition, stays null.
    val newComposition = value.composition?.let { remapSelection(it, value.text, predicate) }
    return value.copy(
        text = filtered, selection = newSelection,
        composition = newComposition
    )
}
