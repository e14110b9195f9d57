package com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import intercom.WithdrawIntercomConsentViewModelFactory
import intercomwithdraw.WithdrawIntercomConsentContent
import javax.inject.Inject
import viewmodel.lazyViewModel

/**
 * The positional true goes to the first ComposeFragment constructor parameter.
 */
class WithdrawIntercomConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModel: WithdrawIntercomConsentViewModelFactory

    /**
     * Reading presenter before injection throws, because the lambda uses the lateinit factory.
     */
    val presenter by lazyViewModel {
        viewModel()
    }

    override val content: @Composable () -> Unit get() = {
        WithdrawIntercomConsentContent()
    }
}
