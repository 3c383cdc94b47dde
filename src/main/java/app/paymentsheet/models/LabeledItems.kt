/*
 * Serializable labelled list of strings with an optional identifier.
 */
package app.paymentsheet.models

import kotlinx.serialization.Serializable

@Serializable
data class LabeledItems constructor(
    val id: String?,
    val label: String,
    val items: List<String>
)
