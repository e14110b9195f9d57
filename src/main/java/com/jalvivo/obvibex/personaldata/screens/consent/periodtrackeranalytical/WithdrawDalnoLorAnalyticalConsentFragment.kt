/*
 * Renders WithdrawDalnoLorAnalyticalConsentScreen from the state of a WithdrawViewModel. The view
 * model comes from WithdrawViewModelProvider(this), which Kotlin's lazy runs once when presenter
 * is first read.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.consent.withdraw.WithdrawDalnoLorAnalyticalConsentScreen
import app.consent.withdraw.WithdrawViewModel
import app.consent.withdraw.WithdrawViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WithdrawDalnoLorAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawViewModel>
    /**
     * The lambda reads the lateinit provider, so presenter must only be read once injection has
     * filled it.
     */
    internal val presenter by lazy(WithdrawViewModelProvider(this))

    /**
     * Each new value of stateFlow recomposes the screen, while presenter itself stays the same
     * cached instance.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawDalnoLorAnalyticalConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
