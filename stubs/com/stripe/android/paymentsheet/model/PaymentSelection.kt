/*
 * Stand-in for Stripe's payment-sheet module (kept internal by Stripe): the selected payment
 * method and whether it is to be reused, as this code names them.
 */
package com.stripe.android.paymentsheet.model

sealed class PaymentSelection {
    sealed class New : PaymentSelection() {
        class USBankAccount : New()
    }

    // Whether the customer asked to reuse the payment method.
    enum class CustomerRequestedSave {
        RequestReuse,
        RequestNoReuse,
        NoRequest
    }
}
