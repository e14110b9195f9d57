package com.jalvivo.obvibex.personaldata.screens.consent.menopauseanalytical

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import menopauseanalyticalconsent.RecapContent
import consent.menopause.withdraw.WithdrawMenopauseAnalyticalConsentStoreFactory
import viewmodel.lazyViewModel

class WithdrawMenopauseAnalyticalConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: WithdrawMenopauseAnalyticalConsentStoreFactory
    /**
     * The lambda uses the lateinit factory, so injection must happen before presenter is first
     * read.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        RecapContent()
    }
}
