/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the screens of the US bank
 * account form, with the fields this code reads.
 */
package com.stripe.android.paymentsheet.paymentdatacollection.ach

import androidx.annotation.StringRes

sealed class USBankAccountFormScreenState(
    // The error's string resource, or null.
    @StringRes val error: Int?,
    // The mandate text, or null.
    val mandateText: String?,
    // The primary button's label.
    val primaryButtonText: String
) {
    class BillingDetailsCollection(error: Int?, mandateText: String?, primaryButtonText: String) :
        USBankAccountFormScreenState(error, mandateText, primaryButtonText)

    class VerifyWithMicrodeposits(error: Int?, mandateText: String?, primaryButtonText: String) :
        USBankAccountFormScreenState(error, mandateText, primaryButtonText)
}
