/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the address the sheet
 * collects, with the fields this code reads.
 */
package com.stripe.android.paymentsheet

class PaymentSheet {
    data class Address(
        val line1: String? = null,
        val line2: String? = null,
        val city: String? = null,
        val state: String? = null,
        val postalCode: String? = null,
        val country: String? = null
    )
}
