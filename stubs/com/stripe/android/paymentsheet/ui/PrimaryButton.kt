/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the primary button's
 * state and its processing states, as this code names them.
 */
package com.stripe.android.paymentsheet.ui

class PrimaryButton {
    data class UIState(
        val label: String,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val lockVisible: Boolean
    )

    sealed class State {
        // Processing starts.
        object StartProcessing : State()
    }
}
