/*
 * Renders WithdrawPostnatalConsentScreen from the state of a WithdrawPostnatalConsentViewModel.
 * presenter is a Lazy built from WithdrawPostnatalConsentViewModelProvider(this), so callers reach
 * the view model through .value.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.postnatal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.consent.withdraw2.WithdrawPostnatalConsentScreen
import app.consent.withdraw2.WithdrawPostnatalConsentViewModel
import app.consent.withdraw2.WithdrawPostnatalConsentViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WithdrawPostnatalConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModelProvider: Provider<WithdrawPostnatalConsentViewModel>
    /**
     * presenter resolves through the lateinit provider, so reading it before injection throws in
     * Kotlin.
     */
    val presenter = lazy(WithdrawPostnatalConsentViewModelProvider(this))

    /**
     * The first composition calls presenter.value, which runs the initializer; later
     * recompositions get the same instance back.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawPostnatalConsentScreen(presenter.value.stateFlow.collectAsState().value)
    }
}
