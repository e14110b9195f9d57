package com.jalvivo.obvibex.personaldata.screens.consent.menopause

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import menopauseconsent.WithdrawConsentContent
import menopauseconsent.WithdrawConsentStoreFactory
import viewmodel.lazyViewModel

class WithdrawMenopausePersonalizationConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: WithdrawConsentStoreFactory
    val presenter by lazyViewModel {
        viewModel()
    }

    override val content: @Composable () -> Unit get() = {
        WithdrawConsentContent()
    }
}
