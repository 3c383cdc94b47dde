/*
 * Draws a pin-code entry as a row of one-character text fields, one per slot of state.controller.
 * Each field reads its digit from a flow in controller.digits and writes back only through
 * controller.updateDigit, so the controller holds the text and the fields mirror it. PinCodeField
 * lays out the slots, records which slot has focus and turns backspace on an empty slot into a
 * step back. drawDigitField builds one slot's BasicTextField and moves focus forward by the count
 * updateDigit returns. digitDecoration supplies the Material decoration and placeholder.
 */
package ui.picker

import android.view.KeyEvent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.proxy.NativeUtils
import theme.borderWidth
import theme.appColors

/**
 * Row of single-digit input fields for entering a pin code.
 */
@Composable
fun PinCodeField(
    enabled: Boolean,
    state: PinCodeState,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    textStyle: TextStyle = PinCodeDefaults.textStyle,
    spacing: Dp = 8.dp,
    groupSpacing: Dp = 20.dp,
    placeholder: String = NativeUtils.a(52362),
    colors: PinCodeColors = PinCodeColors(
        MaterialTheme.colors.onBackground,
        MaterialTheme.appColors.accent
    ),
    focusRequester: FocusRequester = remember { FocusRequester() }
) {
    // One FocusManager serves every slot, so backspace and typed input can move focus to sibling
    // fields with Next and Previous, which follow the left-to-right order of the Row.
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Index of the focused slot, or -1 when none is focused. It is remembered once inside the
        // Row and shared by all slots, and it sets each slot's border width and colour and where
        // its cursor sits.
        var selected by remember { mutableIntStateOf(-1) }
        (0 until state.controller.length).map { index ->
            val isSelected = selected == index

            // Separate with extra spacing after first half of pin code
            if (index == 0) {
                // No spacer before the first digit
            } else if (index == (state.controller.length / 2)) {
                // The wider gap goes before index length / 2. With 6 slots that is index 3, giving
                // groups of 3 and 3. With 5 slots, 5 / 2 = 2, giving groups of 2 and 3.
                Spacer(modifier = Modifier.width(groupSpacing))
            } else {
                // Every other slot after the first is separated by the normal spacing.
                Spacer(modifier = Modifier.width(spacing))
            }

            // Create a digit field
            Surface(
                modifier = Modifier
                    .alpha(if (enabled) 1f else ContentAlpha.disabled)
                    .weight(1f),
                shape = shape,
                color = MaterialTheme.appColors.surface,
                border = BorderStroke(
                    MaterialTheme.borderWidth(isSelected),
                    if (isSelected) colors.focusedBorder else MaterialTheme.appColors.border
                )
            ) {
                // Collects this slot's flow. The NativeUtils.a value is shown only until the flow
                // emits.
                val value by state.controller.digits[index].collectAsState(NativeUtils.a(39569))
                val fieldModifier = Modifier
                    .height(56.dp)
                    .onFocusChanged { focus ->
                        // Select this field when focus received.
                        if (focus.isFocused) {
                            // Gaining focus always claims the selection for this slot.
                            selected = index
                        } else if (!focus.isFocused && isSelected) {
                            // Losing focus resets the selection to -1 only when this slot is the
                            // one recorded as selected.
                            selected = -1
                        }
                    }
                    .onPreviewKeyEvent { keyEvent ->
                        // Backspace on an empty field clears the previous digit and moves back to it
                        if (index != 0 &&
                            keyEvent.type == KeyEventType.KeyDown &&
                            keyEvent.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DEL &&
                            value.isEmpty()
                        ) {
                            // Slot 0 is excluded because it has no previous field. The key is
                            // handled only on KeyDown while this slot's value is empty, and
                            // returning true consumes it so the text field does not also process
                            // the delete.
                            focusManager.moveFocus(FocusDirection.Previous)
                            // The previous slot's digit is overwritten through the controller, not
                            // through that slot's own text field.
                            state.controller.updateDigit(index - 1, NativeUtils.a(42516))
                            true
                        } else false
                    }
                    .semantics {
                        // The tag is a fixed prefix with the slot index appended, e.g. index 2
                        // appends "2", so each slot can be found separately.
                        testTag = NativeUtils.a(42505) + index
                    }
                    .let { fieldModifier ->
                        if (index == 0) {
                            // Only the first slot is attached to the FocusRequester, so a caller
                            // that requests focus lands on the first digit.
                            fieldModifier.focusRequester(focusRequester)
                        } else {
                            fieldModifier
                        }
                    }

                drawDigitField(
                    text = value,
                    selected = isSelected,
                    textStyle = textStyle,
                    state = state,
                    index = index,
                    focusManager = focusManager,
                    modifier = fieldModifier,
                    enabled = enabled,
                    colors = colors,
                    placeholder = placeholder
                )
            }
        }
    }
}

/**
 * Renders one slot as a controlled BasicTextField. Its TextFieldValue is rebuilt from text on
 * every composition, so the field shows what the controller's flow holds, not the raw keystrokes.
 */
@Composable
private fun drawDigitField(
    text: String,
    selected: Boolean,
    textStyle: TextStyle,
    state: PinCodeState,
    index: Int,
    focusManager: FocusManager,
    modifier: Modifier,
    enabled: Boolean,
    colors: PinCodeColors,
    placeholder: String
) {
    // Keep the cursor behind the digit while the field is selected
    val value = TextFieldValue(
        text = text,
        selection = if (selected) TextRange(text.length) else TextRange.Zero
    )
    // The cursor uses the theme primary colour, the same colour digitDecoration passes as
    // cursorColor.
    val cursorBrush = SolidColor(MaterialTheme.appColors.primary)
    // The keyboard type comes from the controller, so every slot asks for the same kind of input.
    val keyboardOptions = KeyboardOptions(
        keyboardType = state.controller.keyboardType
    )
    // Done drops focus from the whole row. Next steps to the following slot.
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus(true) },
        onNext = { focusManager.moveFocus(FocusDirection.Next) }
    )

    val decoration = digitDecoration(
        text = text,
        selected = selected,
        placeholder = placeholder,
        enabled = enabled,
        colors = colors
    )

    BasicTextField(
        value = value,
        onValueChange = { updated ->
            // A digit typed into a filled field replaces the previous one; a change of selection
            // alone leaves the text as it is
            val newText = if (!text.isBlank() && updated.text != text && !updated.text.isBlank()) {
                // A selected slot keeps its cursor after the digit, so a new key is appended. For
                // example, text "4" plus typed "7" gives "47", and substring(1) keeps "7".
                updated.text.substring(1)
            } else {
                // A blank result (deletion) or any text typed into an empty slot passes through
                // unchanged. For a paste such as "123" into an empty slot, updateDigit decides how
                // many slots that fills, and a return of 0 leaves focus here.
                updated.text
            }
            // Advance focus by as many fields as were filled.
            (0 until state.controller.updateDigit(index, newText)).forEach { _ ->
                focusManager.moveFocus(FocusDirection.Next)
            }
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        cursorBrush = cursorBrush,
        decorationBox = decoration
    )
}

/**
 * Returns the lambda used as decorationBox. It wraps the inner field in TextFieldDecorationBox
 * with a transparent background, transparent indicator lines and zero padding, so the Surface
 * border drawn in PinCodeField is the slot's only outline. The placeholder shows the caller's
 * string while the slot is unselected and a NativeUtils.a string while it is selected, in
 * colours.placeholder whether or not the field is enabled. The interaction source is remembered
 * per slot inside the lambda.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun digitDecoration(
    text: String,
    selected: Boolean,
    placeholder: String,
    enabled: Boolean,
    colors: PinCodeColors
): @Composable (@Composable () -> Unit) -> Unit = { inner ->
    TextFieldDefaults.TextFieldDecorationBox(
        value = text,
        innerTextField = inner,
        enabled = enabled,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = remember { MutableInteractionSource() },
        placeholder = {
            Text(
                text = if (!selected) placeholder else NativeUtils.a(35057),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        },
        colors = TextFieldDefaults.textFieldColors(
            textColor = MaterialTheme.appColors.onSurface,
            backgroundColor = Color.Transparent,
            cursorColor = MaterialTheme.appColors.primary,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            placeholderColor = colors.placeholder,
            disabledPlaceholderColor = colors.placeholder
        ),
        contentPadding = PaddingValues()
    )
}
