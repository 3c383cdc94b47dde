package app.paymentsheet.bankform

import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.uicore.elements.IdentifierSpec

/**
 * The Address constructor is positional (line1, line2, city, state, postalCode, country), so
 * reordering these locals would misplace fields.
 */
fun PaymentSheet.Address.toStripeAddress(): Address {
    val city = c()
    val state = e()
    val line1 = a()
    val country = g()
    val line2 = b()
    val postalCode = f()
    return Address(line1, line2, city, state, postalCode, country)
}

fun Address.toIdentifierMap(): Map<IdentifierSpec, String?> = mapOf(
    IdentifierSpec.Companion.q() to c(),
    IdentifierSpec.Companion.r() to e(),
    IdentifierSpec.Companion.l() to a(),
    IdentifierSpec.Companion.A() to g(),
    IdentifierSpec.Companion.m() to b(),
    IdentifierSpec.Companion.v() to f()
)

/**
 * reuse is read only when saveForFutureUse is true; for example, (false, true) gives NoRequest.
 */
fun getReuseRequestFor(saveForFutureUse: Boolean, reuse: Boolean) = when {
    saveForFutureUse -> {
        if (reuse) {
            PaymentSelection.a_2.RequestReuse
        } else {
            PaymentSelection.a_2.RequestNoReuse
        }
    }
    else -> PaymentSelection.a_2.NoRequest
}

/**
 * Reads the same six keys that toIdentifierMap writes, so the pair round-trips; an absent key
 * yields null for that field.
 */
fun Address.b_2.fromIdentifierMap(map: Map<IdentifierSpec, String?>): Address {
    val city = map[IdentifierSpec.Companion.q()]
    val state = map[IdentifierSpec.Companion.r()]
    val line1 = map[IdentifierSpec.Companion.l()]
    val country = map[IdentifierSpec.Companion.A()]
    val line2 = map[IdentifierSpec.Companion.m()]
    val postalCode = map[IdentifierSpec.Companion.v()]
    return Address(line1, line2, city, state, postalCode, country)
}
