/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the primary button's
 * state and its processing states, as this code names them.
 */
package com.stripe.android.paymentsheet.ui

class PrimaryButton {
    data class b_2(
        val label: String,
        val onClick: () -> Unit,
        val enabled: Boolean,
        val lockVisible: Boolean
    )

    sealed class a_2 {
        // Processing starts.
        class c_2 private constructor() : a_2() {
            companion object {
                val b = c_2()
            }
        }
    }
}
