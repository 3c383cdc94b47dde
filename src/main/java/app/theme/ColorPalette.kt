package app.theme

import f1.d0_2
import f1.f0_2

/**
 * Each swatch is a 32-bit ARGB literal with alpha FF, fully opaque.
 */
private val swatch1: d0_2 = f0_2.d(0xFFCFF5F6L)
private val swatch2: d0_2 = f0_2.d(0xFFD7F7C2L)
val swatch3: d0_2 = f0_2.d(0xFFF6F8FAL)
val swatch4: d0_2 = f0_2.d(0xFFE0E6EBL)
val swatch5: d0_2 = f0_2.d(0xFFC0C8D2L)
val swatch6: d0_2 = f0_2.d(0xFFA3ACBAL)
val swatch7: d0_2 = f0_2.d(0xFF6A7383L)
val swatch8: d0_2 = f0_2.d(0xFF30313DL)
val swatch9: d0_2 = f0_2.d(0xFFC84801L)
val swatch10: d0_2 = f0_2.d(0xFFED6704L)
val swatch11: d0_2 = f0_2.d(0xFFFCEDB9L)
val swatch12: d0_2 = f0_2.d(0xFFFEF9DAL)
val swatch13: d0_2 = f0_2.d(0xFFF2EBFFL)
val swatch14: d0_2 = f0_2.d(0xFF8D7FFAL)
val swatch15: d0_2 = f0_2.d(0xFF625AFAL)
val swatch16: d0_2 = f0_2.d(0xFF0570DEL)
val swatch17: d0_2 = f0_2.d(0xFF0196EDL)
val swatch18: d0_2 = f0_2.d(0xFFDF1B41L)
val swatch19: d0_2 = f0_2.d(0xFF3FA40DL)
val swatch20: d0_2 = f0_2.d(0xFF228403L)
