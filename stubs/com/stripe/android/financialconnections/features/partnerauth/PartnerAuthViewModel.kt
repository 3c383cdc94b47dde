/*
 * Stand-in for Stripe's partner-auth view model and state, which Stripe keeps internal. A Mavericks
 * view model over a Mavericks state: each of the six actions the screen passes on only records on
 * the state that it ran.
 */
package com.stripe.android.financialconnections.features.partnerauth

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

data class SharedPartnerAuthState(val ranActions: List<String> = emptyList()) : MavericksState

class PartnerAuthViewModel(initialState: SharedPartnerAuthState) :
    MavericksViewModel<SharedPartnerAuthState>(initialState) {

    private fun record(action: String) = setState { copy(ranActions = ranActions + action) }

    fun R() = record("R")

    fun S() = record("S")

    fun P() = record("P")

    fun Q() = record("Q")

    fun U() = record("U")

    fun T() = record("T")
}
