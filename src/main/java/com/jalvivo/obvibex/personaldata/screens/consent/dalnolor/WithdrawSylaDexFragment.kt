package com.jalvivo.obvibex.personaldata.screens.consent.dalnolor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider
import syladex.WithdrawSylaDexScreen
import syladex.WithdrawSylaDexViewModel
import syladex.createViewModel

class WithdrawSylaDexFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelProvider: Provider<WithdrawSylaDexViewModel>
    /**
     * presenter depends on the lateinit provider, so it must not be read before this fragment is
     * injected.
     */
    internal val presenter = lazy { createViewModel() }

    override val content: @Composable () -> Unit get() = {
        WithdrawSylaDexScreen(presenter.value.stateFlow.collectAsState().value)
    }
}
