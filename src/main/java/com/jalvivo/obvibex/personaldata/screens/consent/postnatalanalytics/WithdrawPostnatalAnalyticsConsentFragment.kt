package com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.compose.screens.StateFactory
import postnatalanalyticsconsent.WithdrawConsentContent
import viewmodel.lazyViewModel

class WithdrawPostnatalAnalyticsConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModel: StateFactory

    /**
     * The lambda calls the lateinit factory, so presenter must not be read before injection.
     */
    val presenter by lazyViewModel {
        viewModel()
    }

    override val content: @Composable () -> Unit get() = {
        WithdrawConsentContent()
    }
}
