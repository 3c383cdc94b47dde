/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe, or with another
 * constructor order): a postal address with the accessors and the companion this code calls.
 */
package com.stripe.android.model

data class Address(
    private val line1: String?,
    private val line2: String?,
    private val city: String?,
    private val state: String?,
    private val postalCode: String?,
    private val country: String?
) {
    fun a() = line1
    fun b() = line2
    fun c() = city
    fun e() = state
    fun f() = postalCode
    fun g() = country

    companion object b_2
}
