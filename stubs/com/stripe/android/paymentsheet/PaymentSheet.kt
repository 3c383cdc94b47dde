/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the address the sheet
 * collects, with the accessors this code calls.
 */
package com.stripe.android.paymentsheet

class PaymentSheet {
    data class Address(
        private val line1: String? = null,
        private val line2: String? = null,
        private val city: String? = null,
        private val state: String? = null,
        private val postalCode: String? = null,
        private val country: String? = null
    ) {
        fun a() = line1
        fun b() = line2
        fun c() = city
        fun e() = state
        fun f() = postalCode
        fun g() = country
    }
}
