package com.jalvivo.obvibex.personaldata.screens.consent.postnatal

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.consent.withdraw2.WithdrawPostnatalConsentContent
import app.consent.withdraw2.WithdrawPostnatalConsentViewModel_Factory
import viewmodel.lazyViewModel

class WithdrawPostnatalConsentFragment : ComposeFragment(true) {

    @Inject
    lateinit var viewModel: WithdrawPostnatalConsentViewModel_Factory
    /**
     * presenter resolves through the lateinit factory, so reading it before injection throws in
     * Kotlin.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawPostnatalConsentContent()
    }
}
