package app.theme

import a2.j0_2

/**
 * Holds seventeen text styles of type j0_2, compared and copied by value as a data class.
 */
data class Typography(
    val textStyle1: j0_2,
    val textStyle2: j0_2,
    val textStyle3: j0_2,
    val textStyle4: j0_2,
    val textStyle5: j0_2,
    val textStyle6: j0_2,
    val textStyle7: j0_2,
    val textStyle8: j0_2,
    val textStyle9: j0_2,
    val textStyle10: j0_2,
    val textStyle11: j0_2,
    val textStyle12: j0_2,
    val textStyle13: j0_2,
    val textStyle14: j0_2,
    val textStyle15: j0_2,
    val textStyle16: j0_2,
    val textStyle17: j0_2
)
