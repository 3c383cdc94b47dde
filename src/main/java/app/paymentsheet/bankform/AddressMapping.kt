/*
 * Translates addresses between the PaymentSheet form type, the Stripe Address model and a map
 * keyed by form field identifiers, so form fields can be filled from an Address and rebuilt into
 * one. It also turns two checkbox flags into a save request.
 */
package app.paymentsheet.bankform

import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.IdentifierSpec

/**
 * The Address constructor is positional (line1, line2, city, state, postalCode, country), so
 * reordering these arguments would misplace fields.
 */
fun PaymentSheet.Address.toStripeAddress(): Address {
    return Address(line1, line2, city, state, postalCode, country)
}

fun Address.toIdentifierMap(): Map<IdentifierSpec, String?> = mapOf(
    IdentifierSpec.City to city,
    IdentifierSpec.State to state,
    IdentifierSpec.Line1 to line1,
    IdentifierSpec.Country to country,
    IdentifierSpec.Line2 to line2,
    IdentifierSpec.PostalCode to postalCode
)

/**
 * Reuse only matters when saving is requested. For example, (true, false) gives RequestNoReuse,
 * while (false, true) still gives NoRequest.
 */
fun getReuseRequestFor(saveForFutureUse: Boolean, reuse: Boolean) = when {
    saveForFutureUse -> {
        if (reuse) {
            PaymentSelection.CustomerRequestedSave.RequestReuse
        } else {
            PaymentSelection.CustomerRequestedSave.RequestNoReuse
        }
    }
    else -> PaymentSelection.CustomerRequestedSave.NoRequest
}

/**
 * A key that is absent from the map reads as null, so an empty map gives an Address with every
 * field null.
 */
fun Address.Companion.fromIdentifierMap(map: Map<IdentifierSpec, String?>): Address {
    val city = map[IdentifierSpec.City]
    val state = map[IdentifierSpec.State]
    val line1 = map[IdentifierSpec.Line1]
    val country = map[IdentifierSpec.Country]
    val line2 = map[IdentifierSpec.Line2]
    val postalCode = map[IdentifierSpec.PostalCode]
    return Address(line1, line2, city, state, postalCode, country)
}
