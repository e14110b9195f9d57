/*
 * Renders WithdrawIntercomConsentScreen from the state of a WithdrawIntercomConsentViewModel.
 * WithdrawIntercomConsentViewModelProvider(this) serves as the lazy initializer. It runs on the
 * first read of presenter, and its single result is reused afterwards.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import app.consent5.WithdrawIntercomConsentScreen
import app.consent5.WithdrawIntercomConsentViewModel
import app.consent5.WithdrawIntercomConsentViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class WithdrawIntercomConsentFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawIntercomConsentViewModel>

    /**
     * Reading presenter before injection throws, because the lambda uses the lateinit provider.
     */
    internal val presenter by lazy(WithdrawIntercomConsentViewModelProvider(this))

    /**
     * Composition is where presenter is first read, so injection has to be complete before content
     * is shown.
     */
    override val content: @Composable () -> Unit get() = {
        WithdrawIntercomConsentScreen(presenter.stateFlow.collectAsState().value)
    }
}
