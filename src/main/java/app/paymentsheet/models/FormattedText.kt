/*
 * Pairs two styled text spans with a plain-text content description.
 */
package app.paymentsheet.models

import android.text.SpannableString

data class FormattedText(
    val primaryText: SpannableString,
    val secondaryText: SpannableString,
    val contentDescription: String
)
