package com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import periodtrackeranalyticalconsent.WithdrawConsentContent
import periodtrackeranalyticalconsent.WithdrawViewModelFactory
import viewmodel.lazyViewModel

class WithdrawDalnoLorAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: WithdrawViewModelFactory
    /**
     * The lambda calls the lateinit factory, so presenter must only be read once injection has
     * filled it.
     */
    val presenter by lazyViewModel {
        viewModel()
    }

    override val content: @Composable () -> Unit get() = {
        WithdrawConsentContent()
    }
}
