/*
 * Renders WithdrawMenopauseAnalyticalConsentScreen from the state of a
 * WithdrawMenopauseAnalyticalConsentStore. The store is held in the fragment's ViewModelStore, so
 * a recreated fragment gets the existing instance back instead of calling the injected provider
 * again.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import consent.menopause.withdraw.WithdrawMenopauseAnalyticalConsentScreen
import consent.menopause.withdraw.WithdrawMenopauseAnalyticalConsentStore
import javax.inject.Inject
import javax.inject.Provider

class WithdrawMenopauseAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<WithdrawMenopauseAnalyticalConsentStore>
    /**
     * The factory reads the lateinit provider, so injection must happen before presenter is first
     * read.
     */
    val presenter by viewModels<WithdrawMenopauseAnalyticalConsentStore> { SimpleViewModelProviderFactory(viewModelProvider) }

    /**
     * The StateFlow overload of collectAsState needs no initial value; it begins from the flow's
     * current state.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawMenopauseAnalyticalConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
