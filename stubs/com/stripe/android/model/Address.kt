/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe, or with another
 * constructor order): a postal address with the fields and the companion this code reads.
 */
package com.stripe.android.model

data class Address(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?
) {
    companion object
}
