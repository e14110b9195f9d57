package com.jalvivo.obvibex.personaldata.screens.consent.bandanalytics

import androidx.compose.runtime.Composable
import bandanalyticsconsent.WithdrawBandAnalyticsConsentContent
import app.personaldata.withdrawbandanalytics.WithdrawBandAnalyticsConsentViewModelFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import viewmodel.lazyViewModel

/**
 * Sets overlapSystemBars by name. The diabetes, menopause and period tracker screens keep the
 * ComposeFragment default.
 */
class WithdrawBandAnalyticsConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModel: WithdrawBandAnalyticsConsentViewModelFactory
    /**
     * Reading presenter before injection fails, because viewModel is lateinit and the lambda calls
     * it.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawBandAnalyticsConsentContent()
    }
}
