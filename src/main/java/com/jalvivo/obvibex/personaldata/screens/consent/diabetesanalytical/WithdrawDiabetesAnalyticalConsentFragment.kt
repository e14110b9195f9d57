/*
 * Renders WithdrawDiabetesAnalyticalConsentScreen from the state of a WithdrawConsentStore. The
 * store is created by running ResettableAction with this fragment and casting the result. A result
 * of any other type makes the cast throw ClassCastException.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import consents.ui.WithdrawConsentStore
import consents.ui.WithdrawDiabetesAnalyticalConsentScreen
import javax.inject.Inject
import javax.inject.Provider
import torsarex.ResettableAction

class WithdrawDiabetesAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawConsentStore>
    /**
     * The lambda reads the lateinit provider, so presenter must only be read once injection has
     * run.
     */
    internal val presenter = lazy { ResettableAction(1, this).invoke() as WithdrawConsentStore }

    /**
     * presenter is a Lazy, so .value does the one-time creation on first composition and returns
     * the cached store afterwards.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawDiabetesAnalyticalConsentScreen(presenter.value.stateFlow.collectAsState().value)
    }
}
