package app.theme

import f1.d0_2

/**
 * Color scheme for each theme
 */
data class ColorScheme(
    val tone1: d0_2,
    val tone2: d0_2,
    val tone3: d0_2,
    val tone4: d0_2,
    val tone5: d0_2,
    val tone6: d0_2,
    val tone7: d0_2,
    val tone8: d0_2,
    val tone9: d0_2,
    val tone10: d0_2,
    val tone11: d0_2,
    val tone12: d0_2,
    val tone13: d0_2,
    val tone14: d0_2,
    val tone15: d0_2,
    val tone16: d0_2,
    val tone17: d0_2,
    val tone18: d0_2,
    val tone19: d0_2,
)
