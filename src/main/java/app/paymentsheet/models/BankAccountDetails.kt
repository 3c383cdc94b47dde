/*
 * Mutable holder for bank account fields; each is nullable and defaults to null.
 */
package app.paymentsheet.models

data class BankAccountDetails(
    var bankName: String? = null,
    var accountHolderName: String? = null,
    var routingNumber: String? = null,
    var accountNumber: String? = null,
    var last4: String? = null
)
