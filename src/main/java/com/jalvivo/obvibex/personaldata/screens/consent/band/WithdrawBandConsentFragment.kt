/*
 * Renders WithdrawBandConsentScreen from the state of a WithdrawBandConsentStore. Android's
 * viewModels keeps that store in the fragment's ViewModelStore. Injection fills viewModelProvider,
 * and SimpleViewModelProviderFactory uses it to build the store on the first read of presenter.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.band

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.consent.withdraw4.WithdrawBandConsentScreen
import app.consent.withdraw4.WithdrawBandConsentStore
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import common.viewmodel.SimpleViewModelProviderFactory

class WithdrawBandConsentFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawBandConsentStore>
    /**
     * The factory reads the lateinit provider, so injection must finish before presenter is first
     * read, or Kotlin throws.
     */
    internal val presenter by viewModels<WithdrawBandConsentStore> { SimpleViewModelProviderFactory(viewModelProvider) }

    /**
     * collectAsState on a StateFlow starts from its current value, so the first frame already
     * shows real state and each later emission recomposes.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawBandConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
