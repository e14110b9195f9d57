package com.jalvivo.obvibex.personaldata.screens.consent.diabetes

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import app.diabetes.consent.ConsentModuleFactory
import app.diabetes.consent.WithdrawDiabetesConsentContent
import javax.inject.Inject
import viewmodel.lazyViewModel

class WithdrawDiabetesPersonalizationConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: ConsentModuleFactory
    /**
     * The factory is injected into a lateinit property, so presenter must not be read before
     * injection completes.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawDiabetesConsentContent()
    }
}
