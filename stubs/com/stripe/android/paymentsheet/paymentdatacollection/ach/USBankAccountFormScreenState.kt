/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the screens of the US bank
 * account form, with the accessors this code calls.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach

import androidx.annotation.StringRes

sealed class USBankAccountFormScreenState(
    @StringRes private val error: Int?,
    private val mandateText: String?,
    private val primaryButtonText: String
) {
    // The error's string resource, or null.
    fun a() = error

    // The mandate text, or null.
    fun b() = mandateText

    // The primary button's label.
    fun c() = primaryButtonText

    class BillingDetailsCollection(error: Int?, mandateText: String?, primaryButtonText: String) :
        USBankAccountFormScreenState(error, mandateText, primaryButtonText)

    class VerifyWithMicrodeposits(error: Int?, mandateText: String?, primaryButtonText: String) :
        USBankAccountFormScreenState(error, mandateText, primaryButtonText)
}
