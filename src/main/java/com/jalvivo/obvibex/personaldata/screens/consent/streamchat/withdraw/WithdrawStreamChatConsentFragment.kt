package com.jalvivo.obvibex.personaldata.screens.consent.streamchat.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.ui.screens.WithdrawStreamChatConsentScreen
import androidx.compose.runtime.collectAsState
import app.ui.screens.WithdrawConsentStore_Factory
import app.ui.screens.WithdrawStreamChatConsentViewModel
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * The screen that withdraws the chat consent. FragmentContentRenderer kind 0 draws it from the
 * view model's state.
 */
internal class WithdrawStreamChatConsentFragment : ComposeFragment(true) {

    /** Set by WithdrawStreamChatConsentInjector; read only when the view model is first made. */
    lateinit var viewModelFactory: WithdrawConsentStore_Factory

    @JvmField
    val lazyViewModel: Lazy<WithdrawStreamChatConsentViewModel> =
        viewModels<WithdrawStreamChatConsentViewModel> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { WithdrawStreamChatConsentScreen(lazyViewModel.value.stateFlow.collectAsState().value) }
}
