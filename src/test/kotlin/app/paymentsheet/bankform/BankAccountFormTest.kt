/*
 * Drives bindFormState on USBankAccountFormArguments under Robolectric and records every callback
 * it fires: button-state and click events, snackbar texts, error messages and the latest
 * primary-button UI state. Each test binds one screen state, presses the recorded button and
 * compares the logs. A separate test covers the three outcomes of getReuseRequestFor.
 */
package app.paymentsheet.bankform

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.R
import app.proxy.V
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormScreenState
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormScreenState.BillingDetailsCollection
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormScreenState.VerifyWithMicrodeposits
import com.stripe.android.paymentsheet.ui.PrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BankAccountFormTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Holds entries such as "state true" and "click true" in one list, so the order of
     * button-state reports and clicks can be checked.
     */
    private val events = mutableListOf<String>()
    private val snackbars = mutableListOf<String>()
    private val errors = mutableListOf<String?>()
    /**
     * Last UI state produced through onPrimaryButtonUpdate, which passes a function from the
     * previous state to the next; it is null until the first update.
     */
    private var button: PrimaryButton.UIState? = null

    /**
     * Only isEnabled varies between tests. onButtonState logs whether the state it received is the
     * StartProcessing instance itself.
     */
    private fun arguments(isEnabled: Boolean) = USBankAccountFormArguments(
        email = null, isEnabled = isEnabled, name = false, merchantName = null, email2 = null,
        addressDetails = null, paymentSelection = null,
        onError = { message, _ -> errors += message },
        onUsBankAccountSelected = {},
        onCollectResult = null,
        onPrimaryButtonUpdate = { button = it(button) },
        onButtonState = { events += "state ${it === PrimaryButton.State.StartProcessing}" },
        onSnackbar = { snackbars += it }
    )

    /**
     * Binds with the fixed status string "pending". The click handler logs whether it received the
     * very screen state that was bound.
     */
    private fun bind(state: USBankAccountFormScreenState, isEnabled: Boolean, verifying: Boolean = false) =
        arguments(isEnabled).bindFormState(context, state, verifying, "pending") { events += "click ${it === state}" }

    @Test
    fun billingDetailsStateReportsProcessingThenClicksThenDisablesTheButton() {
        val state = BillingDetailsCollection(R.string.logo_description, "Mandate", "Continue")
        // This state is bound disabled and verifying, yet the click below still reports
        // StartProcessing, unlike the microdeposit state in the next test.
        bind(state, isEnabled = false, verifying = true)

        // The state's string resource is resolved through the context and shown as a single
        // snackbar during binding.
        assertEquals(listOf(context.getString(R.string.logo_description)), snackbars)
        assertEquals("Continue", button!!.label)
        assertTrue(button!!.enabled)
        // The click reports StartProcessing before running the handler, and the button is disabled
        // afterwards.
        button!!.onClick()
        assertEquals(listOf("state true", "click true"), events)
        assertFalse(button!!.enabled)
        // The expected message uses V.a(32180) in the slot where the microdeposit test puts its
        // formatted notice, followed by the mandate text. trimIndent is applied to the whole
        // assembled string.
        assertEquals(listOf((V.a(32181) + V.a(32180) + V.a(32182) + "Mandate" + V.a(32183)).trimIndent()), errors)
    }

    @Test
    fun otherStatesReportProcessingOnlyWhenEnabled() {
        // Both optional texts are null and the state is bound disabled. The click runs, but there
        // is no StartProcessing report and no snackbar, and onError gets a single null message.
        bind(VerifyWithMicrodeposits(null, null, "Verify"), isEnabled = false)
        button!!.onClick()
        assertEquals(listOf("click true"), events)
        assertTrue(snackbars.isEmpty())
        assertEquals(listOf<String?>(null), errors)

        events.clear()
        // The same state bound enabled does report StartProcessing before the click.
        bind(VerifyWithMicrodeposits(null, null, "Verify"), isEnabled = true)
        button!!.onClick()
        assertEquals(listOf("state true", "click true"), events)
    }

    @Test
    fun microdepositStateFormatsTheNoticeWithTheStatusIntoTheMandate() {
        bind(VerifyWithMicrodeposits(null, "  Mandate", "Verify"), isEnabled = false)

        // The notice is the sf.v_2.F string formatted with the status passed by bind. The endsWith
        // check confirms the status is placed at its end.
        val notice = context.getString(sf.v_2.F, "pending")
        assertTrue(notice.endsWith("pending"))
        // The leading spaces of the mandate stay inside the expected message, because trimIndent
        // works on the assembled text rather than on the mandate alone.
        assertEquals(listOf((V.a(32181) + notice + V.a(32182) + "  Mandate" + V.a(32183)).trimIndent()), errors)
    }

    @Test
    fun reuseRequestHasThreeOutcomes() {
        // Reuse is requested only when saveForFutureUse is true. Without it, the reuse flag is
        // ignored and NoRequest results.
        assertEquals(PaymentSelection.CustomerRequestedSave.RequestReuse, getReuseRequestFor(saveForFutureUse = true, reuse = true))
        assertEquals(PaymentSelection.CustomerRequestedSave.RequestNoReuse, getReuseRequestFor(saveForFutureUse = true, reuse = false))
        assertEquals(PaymentSelection.CustomerRequestedSave.NoRequest, getReuseRequestFor(saveForFutureUse = false, reuse = true))
    }
}
