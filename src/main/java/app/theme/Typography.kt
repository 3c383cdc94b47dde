package app.theme

import androidx.compose.ui.text.TextStyle

/**
 * Holds seventeen text styles of type TextStyle, compared and copied by value as a data class.
 */
data class Typography(
    val textStyle1: TextStyle,
    val textStyle2: TextStyle,
    val textStyle3: TextStyle,
    val textStyle4: TextStyle,
    val textStyle5: TextStyle,
    val textStyle6: TextStyle,
    val textStyle7: TextStyle,
    val textStyle8: TextStyle,
    val textStyle9: TextStyle,
    val textStyle10: TextStyle,
    val textStyle11: TextStyle,
    val textStyle12: TextStyle,
    val textStyle13: TextStyle,
    val textStyle14: TextStyle,
    val textStyle15: TextStyle,
    val textStyle16: TextStyle,
    val textStyle17: TextStyle
)
