package jallelor

import a4.f_2
import androidx.activity.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.lifecycle.m1_2
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import app.proxy.V
import partnerauthui.JalleLorScreenContent
import v4.h0_2
import v4.t0_2

/**
 * Shows the partner auth screen backed by [PartnerAuthViewModel].
 */
object JalleLorScreens {

    @Composable
    fun JalleLorContent() {
        // The lifecycle owner must also be m1_2 and f_2; otherwise composition fails with an
        // error.
        val parentEntry: Any? = LocalLifecycleOwner.current
        val activity = w4.f(LocalContext.current) ?: error(V.a(14111))
        val viewModelStoreOwner = (parentEntry as? m1_2) ?: error(V.a(14110))
        val savedStateRegistryOwner = (parentEntry as? f_2) ?: error(V.a(14109))
        val savedStateRegistry = savedStateRegistryOwner.savedStateRegistry

        val key = PartnerAuthViewModel::class

        val view = LocalView.current
        // Rebuilt only when one of these inputs changes, so the parent stays the same across
        // recompositions.
        val parentKey: t0_2 = remember(parentEntry, activity, viewModelStoreOwner, savedStateRegistry) {
            // A Fragment owner is used directly, an h_2 owner means no fragment, and otherwise
            // w4.g resolves one from the view.
            val fragment = when (parentEntry) {
                is Fragment -> parentEntry
                is h_2 -> null
                else -> w4.g(view)
            }
            // Arguments come from the hosting fragment if there is one, else from the activity intent
            val argFragmentOrActivity = if (fragment != null) {
                fragment.arguments?.get(V.a(14107))
            } else {
                activity.intent.extras?.get(V.a(14107))
            }
            // With a fragment, v4.h_2 builds the parent; without one, v4.a_2 uses the store owner
            // and saved state registry.
            fragment?.let { f ->
                v4.h_2(activity, argFragmentOrActivity, f)
            } ?: v4.a_2(activity, argFragmentOrActivity, viewModelStoreOwner, savedStateRegistry)
        }

        // Looked up again only when parentKey changes.
        val viewModel = remember(key, parentKey) {
            h0_2.c(key.java, SharedPartnerAuthState::class.java, parentKey, key.java.name)
        }
        val sharedState = w4.c(viewModel).value
        // The callbacks are passed by position, so their order must match
        // JalleLorScreenContent's parameters.
        JalleLorScreenContent(
            sharedState,
            viewModel::R,
            viewModel::S,
            viewModel::P,
            viewModel::Q,
            viewModel::U,
            viewModel::T
        )
    }
}
