package com.jalvivo.obvibex.personaldata.screens.consent.diabetesanalytical

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import diabetesanalyticalconsent.WithdrawConsentContent
import diabetesanalyticalconsent.WithdrawConsentStoreFactory
import javax.inject.Inject
import viewmodel.lazyViewModel

class WithdrawDiabetesAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: WithdrawConsentStoreFactory
    /**
     * The lambda calls the lateinit factory, so presenter must only be read once injection has
     * run.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawConsentContent()
    }
}
