/*
 * Shows the recovery analytics withdraw screen, collecting the lazily built view model's state
 * flow so that each new state recomposes it.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.consent2.WithdrawRecoveryAnalyticsConsentScreen
import app.consent2.WithdrawViewModel
import app.consent2.WithdrawViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlin.lazy

internal class WithdrawRecoveryAnalyticsConsentFragment : ComposeFragment(true) {
    /**
     * It must be set before its first read.
     */
    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawViewModel>

    /**
     * The factory is invoked on the first read of value, inside content, and the result is kept
     * for later recompositions.
     */
    private val lazyViewModel = lazy(WithdrawViewModelFactory(this))

    override val content: @Composable () -> Unit
        get() = { WithdrawRecoveryAnalyticsConsentScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
