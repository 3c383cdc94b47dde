/*
 * Pushes a US bank account form screen state into the host's callbacks. Errors go to the snackbar,
 * the primary button is rebuilt, and the mandate text is sent through onError. bindFormState is
 * the entry point and calls bindPrimaryButton before bindMandateText each time a state is bound.
 */
package app.paymentsheet.bankform

import android.content.Context
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormScreenState
import com.stripe.android.paymentsheet.ui.PrimaryButton
import app.proxy.V
import sf.v_2

fun USBankAccountFormArguments.bindFormState(
    context: Context,
    state: USBankAccountFormScreenState,
    isVerifyingWithMicrodeposits: Boolean,
    verifyingStatusInfo: String,
    onClick: (USBankAccountFormScreenState) -> Unit
) {
    // A non-null error is resolved to text through context.getString before it reaches the
    // snackbar.
    state.error?.let {
        val message = context.getString(it)
        onSnackbar.invoke(message)
    }
    // The click moves the button to processing when the screen is collecting billing details, or
    // in any state when isEnabled is true.
    val primaryButtonCollectsData =
        state is USBankAccountFormScreenState.BillingDetailsCollection ||
            isEnabled
    bindPrimaryButton(
        primaryButtonText = state.primaryButtonText,
        onClick = { onClick(state) },
        primaryButtonCollectsData = primaryButtonCollectsData,
        isVerifyingWithMicrodeposits = isVerifyingWithMicrodeposits
    )
    bindMandateText(context, state, state.mandateText, verifyingStatusInfo)
}

internal fun USBankAccountFormArguments.bindMandateText(
    context: Context,
    state: USBankAccountFormScreenState,
    mandateText: String?,
    verifyingStatusInfo: String
) {
    // Only the microdeposit verification screen formats the status text into a resource string;
    // every other screen uses a fixed string instead.
    val bulletpoints =
        if (state is USBankAccountFormScreenState.VerifyWithMicrodeposits) {
            context.getString(v_2.F, verifyingStatusInfo)
        } else {
            V.a(32180)
        }

    // With no mandate text, the combined message is null, so onError receives null and false.
    val combinedMessage =
        mandateText?.let {
            (V.a(32181) + bulletpoints + V.a(32182) + mandateText + V.a(32183)).trimIndent()
        }

    onError(combinedMessage, false)
}

private fun USBankAccountFormArguments.bindPrimaryButton(
    primaryButtonText: String,
    onClick: () -> Unit,
    primaryButtonCollectsData: Boolean,
    isVerifyingWithMicrodeposits: Boolean
) {
    onPrimaryButtonUpdate {
        PrimaryButton.UIState(
            primaryButtonText,
            {
                // For example, when primaryButtonCollectsData is false, a click runs onClick
                // without first moving the button to StartProcessing.
                if (primaryButtonCollectsData) {
                    onButtonState(PrimaryButton.State.StartProcessing)
                }
                onClick()
                // Switch off the third state flag of the current button state once clicked
                onPrimaryButtonUpdate { it?.copy(enabled = false) }
            },
            isVerifyingWithMicrodeposits,
            isEnabled
        )
    }
}
