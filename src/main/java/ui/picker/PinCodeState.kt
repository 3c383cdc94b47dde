package ui.picker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PinCodeState(val controller: PinCodeController)

/**
 * Holds one digit per field of a pin code of the given length.
 */
class PinCodeController(val length: Int, val keyboardType: KeyboardType = KeyboardType.NumberPassword) {
    /**
     * There is one flow per field, so index must lie in 0 until length; any other index makes
     * updateDigit throw.
     */
    private val fields = List(length) { MutableStateFlow("") }

    val digits: List<StateFlow<String>> = fields

    /**
     * Clears the field when the text holds no digit; otherwise writes its digits into that field
     * and the ones after it, as far as the code is long, and returns how many fields it filled
     * with a new digit. A field that loses focus reports its text again, and that moves focus
     * no further.
     */
    fun updateDigit(index: Int, text: String): Int {
        // Digits past the last field are dropped: with length 6 and index 4, text "1234" writes
        // only "1" and "2" into fields 4 and 5.
        val typed = text.filter(Char::isDigit).take(length - index)
        if (typed.isEmpty()) {
            fields[index].value = ""
        }
        // Only fields whose value changed are counted, so resending "5" to a field that already
        // holds "5" returns 0.
        return typed.withIndex().count { (offset, digit) ->
            val field = fields[index + offset]
            (field.value != digit.toString()).also { field.value = digit.toString() }
        }
    }
}

object PinCodeDefaults {
    val textStyle = TextStyle(fontSize = 20.sp, textAlign = TextAlign.Center)
}

data class PinCodeColors(val focusedBorder: Color, val placeholder: Color)
