/*
 * Tests conversions between the Stripe Address model, PaymentSheet.Address and a map keyed by
 * IdentifierSpec. The shared address fixture is both the expected result of the sheet conversion
 * and the source of the identifier map, so the map test also checks a full round trip back to an
 * equal Address.
 */
package app.paymentsheet.bankform

import com.stripe.android.model.Address
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.uicore.elements.IdentifierSpec
import org.junit.Assert.assertEquals
import org.junit.Test

class AddressMappingTest {

    private val address = Address("1 Main St", "Apt 2", "Springfield", "IL", "62701", "US")

    @Test
    fun sheetAddressMapsEachFieldToItsPlace() {
        // The sheet address gets the same positional values as the fixture, so equality holds only
        // if each field is carried to its matching field.
        val sheetAddress = PaymentSheet.Address("1 Main St", "Apt 2", "Springfield", "IL", "62701", "US")

        assertEquals(address, sheetAddress.toStripeAddress())
    }

    @Test
    fun identifierMapRoundTripsAndAbsentKeysGiveNull() {
        val map = address.toIdentifierMap()

        // The map lookups show the fixture's positional order: line1, line2, city, state, postal
        // code, country.
        assertEquals("Springfield", map[IdentifierSpec.City])
        assertEquals("IL", map[IdentifierSpec.State])
        assertEquals("1 Main St", map[IdentifierSpec.Line1])
        assertEquals("US", map[IdentifierSpec.Country])
        assertEquals("Apt 2", map[IdentifierSpec.Line2])
        assertEquals("62701", map[IdentifierSpec.PostalCode])
        assertEquals(address, Address.fromIdentifierMap(map))
        // A map holding only City gives an Address whose other five fields are null.
        assertEquals(
            Address(null, null, "Springfield", null, null, null),
            Address.fromIdentifierMap(mapOf(IdentifierSpec.City to "Springfield"))
        )
    }
}
