package jallelor

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.compose.collectAsState
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState
import app.proxy.V
import partnerauthui.JalleLorScreenContent

/**
 * Shows the partner auth screen backed by [PartnerAuthViewModel].
 */
object JalleLorScreens {

    @OptIn(InternalMavericksApi::class)
    @Composable
    fun JalleLorContent() {
        // The lifecycle owner must also be a ViewModelStoreOwner and a SavedStateRegistryOwner;
        // otherwise composition fails with an error.
        val parentEntry: Any? = LocalLifecycleOwner.current
        val activity = LocalContext.current.findActivity() ?: error(V.a(14111))
        val viewModelStoreOwner = (parentEntry as? ViewModelStoreOwner) ?: error(V.a(14110))
        val savedStateRegistryOwner = (parentEntry as? SavedStateRegistryOwner) ?: error(V.a(14109))
        val savedStateRegistry = savedStateRegistryOwner.savedStateRegistry

        val key = PartnerAuthViewModel::class

        val view = LocalView.current
        // Rebuilt only when one of these inputs changes, so the parent stays the same across
        // recompositions.
        val viewModelContext: ViewModelContext = remember(parentEntry, activity, viewModelStoreOwner, savedStateRegistry) {
            // A Fragment owner is used directly, a ComponentActivity owner means no fragment, and
            // otherwise one is resolved from the view.
            val fragment = when (parentEntry) {
                is Fragment -> parentEntry
                is ComponentActivity -> null
                else -> view.findFragment()
            }
            // Arguments come from the hosting fragment if there is one, else from the activity intent
            val argFragmentOrActivity = if (fragment != null) {
                fragment.arguments?.get(V.a(14107))
            } else {
                activity.intent.extras?.get(V.a(14107))
            }
            // With a fragment, FragmentViewModelContext builds the parent; without one,
            // ActivityViewModelContext uses the store owner and saved state registry.
            fragment?.let { f ->
                FragmentViewModelContext(activity, argFragmentOrActivity, f)
            } ?: ActivityViewModelContext(activity, argFragmentOrActivity, viewModelStoreOwner, savedStateRegistry)
        }

        // Looked up again only when viewModelContext changes.
        val viewModel = remember(key, viewModelContext) {
            MavericksViewModelProvider.get(key.java, SharedPartnerAuthState::class.java, viewModelContext, key.java.name)
        }
        val sharedState = viewModel.collectAsState().value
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

// The activity behind the context, through any context wrappers.
private tailrec fun Context.findActivity(): ComponentActivity? = when (this) {
    is ComponentActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

// The fragment whose view holds this view, or null outside fragments.
private fun View.findFragment(): Fragment? = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
