package com.jalvivo.obvibex.personaldata.screens.consent.band

import androidx.compose.runtime.Composable
import bandconsent.WithdrawBandConsentContent
import app.consent.withdraw4.WithdrawBandConsentStoreFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import viewmodel.lazyViewModel

class WithdrawBandConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModel: WithdrawBandConsentStoreFactory
    /**
     * The lambda reads the lateinit factory, so injection must finish before presenter is first
     * read, or Kotlin throws.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawBandConsentContent()
    }
}
