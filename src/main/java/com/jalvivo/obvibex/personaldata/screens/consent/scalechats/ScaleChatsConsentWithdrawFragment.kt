/*
 * Shows the scale chats withdraw screen, backed by a view model that the injected provider builds
 * through a simple factory.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.scalechats

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.ui.flow.ScaleChatsConsentWithdrawScreen
import app.ui.flow.ScaleChatsConsentWithdrawViewModel
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

class ScaleChatsConsentWithdrawFragment : ComposeFragment(true) {

    @Inject
    internal lateinit var viewModelProvider: Provider<ScaleChatsConsentWithdrawViewModel>

    /**
     * The factory producer runs on first access, so viewModelProvider must already be injected;
     * the instance then lives in the fragment's ViewModelStore and survives configuration changes.
     */
    private val viewModel: ScaleChatsConsentWithdrawViewModel by viewModels(
        factoryProducer = { SimpleViewModelProviderFactory(viewModelProvider) }
    )

    override val content: @Composable () -> Unit
        get() = { ScaleChatsConsentWithdrawScreen(viewModel.stateFlow.collectAsState().value) }
}
