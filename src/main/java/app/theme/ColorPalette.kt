/*
 * Defines a fixed palette of twenty colors as top-level values, each built from a 32-bit ARGB long
 * whose leading alpha byte is FF, so every swatch is fully opaque.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * swatch1 and swatch2 are private, so only code in this file can read them, while swatch3 to
 * swatch20 are public.
 */
private val swatch1: Color = Color(0xFFCFF5F6L)
private val swatch2: Color = Color(0xFFD7F7C2L)
val swatch3: Color = Color(0xFFF6F8FAL)
val swatch4: Color = Color(0xFFE0E6EBL)
val swatch5: Color = Color(0xFFC0C8D2L)
val swatch6: Color = Color(0xFFA3ACBAL)
val swatch7: Color = Color(0xFF6A7383L)
val swatch8: Color = Color(0xFF30313DL)
val swatch9: Color = Color(0xFFC84801L)
val swatch10: Color = Color(0xFFED6704L)
val swatch11: Color = Color(0xFFFCEDB9L)
val swatch12: Color = Color(0xFFFEF9DAL)
val swatch13: Color = Color(0xFFF2EBFFL)
val swatch14: Color = Color(0xFF8D7FFAL)
val swatch15: Color = Color(0xFF625AFAL)
val swatch16: Color = Color(0xFF0570DEL)
val swatch17: Color = Color(0xFF0196EDL)
val swatch18: Color = Color(0xFFDF1B41L)
val swatch19: Color = Color(0xFF3FA40DL)
val swatch20: Color = Color(0xFF228403L)
