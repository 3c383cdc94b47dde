/*
 * Holds the form's prefill values and the host callbacks that the binding extensions call.
 * onPrimaryButtonUpdate takes a transform from the current button UI state, which may be null, to
 * the next one. isEnabled also sets the button's enabled flag.
 */
package app.paymentsheet.bankform

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResultInternal
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.PrimaryButton

class USBankAccountFormArguments(
    val email: String?,
    val isEnabled: Boolean,
    val name: Boolean,
    val merchantName: String?,
    val email2: String?,
    val addressDetails: AddressDetails?,
    val paymentSelection: PaymentSelection?,

    val onError: (String?, Boolean) -> Unit,
    val onUsBankAccountSelected: (PaymentSelection.New.USBankAccount) -> Unit,
    val onCollectResult: ((CollectBankAccountResultInternal) -> Unit)?,
    val onPrimaryButtonUpdate: ((PrimaryButton.UIState?) -> PrimaryButton.UIState?) -> Unit,
    val onButtonState: (PrimaryButton.State?) -> Unit,
    val onSnackbar: (String) -> Unit
)
