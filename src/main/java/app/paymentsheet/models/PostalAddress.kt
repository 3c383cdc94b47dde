/*
 * Mutable postal address with a split name; every field is nullable and defaults to null.
 */
package app.paymentsheet.models

data class PostalAddress(
    var firstName: String? = null,
    var lastName: String? = null,
    var line1: String? = null,
    var line2: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var country: String? = null
)
