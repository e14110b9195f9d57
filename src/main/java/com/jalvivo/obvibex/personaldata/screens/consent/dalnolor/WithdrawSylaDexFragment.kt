package com.jalvivo.obvibex.personaldata.screens.consent.dalnolor

import androidx.compose.runtime.Composable
import app.compose2.ComposeFragment
import javax.inject.Inject
import syladex.WithdrawSylaDexContent
import syladex.WithdrawSylaDexViewModel_Factory
import viewmodel.lazyViewModel

class WithdrawSylaDexFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: WithdrawSylaDexViewModel_Factory
    /**
     * presenter depends on the lateinit factory, so it must not be read before this fragment is
     * injected.
     */
    val presenter by lazyViewModel { viewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawSylaDexContent()
    }
}
