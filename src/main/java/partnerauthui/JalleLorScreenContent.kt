package partnerauthui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState

/**
 * Shows the partner-auth state and one button for each action, in the order they are passed.
 */
@Composable
fun JalleLorScreenContent(
    state: SharedPartnerAuthState,
    onR: () -> Unit,
    onS: () -> Unit,
    onP: () -> Unit,
    onQ: () -> Unit,
    onU: () -> Unit,
    onT: () -> Unit
) {
    Column {
        // The state is shown through its toString.
        Text(text = state.toString())
        // Buttons follow the parameter order, each labelled with the fixed letter of its callback.
        listOf("R" to onR, "S" to onS, "P" to onP, "Q" to onQ, "U" to onU, "T" to onT).forEach { (label, action) ->
            Button(onClick = action) { Text(text = label) }
        }
    }
}
