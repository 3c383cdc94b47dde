/*
 * Immutable data wrapper that holds a single content value.
 */
package app.paymentsheet.models

data class StateHolder(
    val content: Content
)
