/*
 * Shows the TelneTo chat as Compose content inside a fragment, taking the chat id from navigation
 * arguments. The view model is created through a factory wrapping an injected provider, and its
 * state is passed to the screen as Compose state.
 */
package com.jalvivo.obvibex.fensaria.screens.telneto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import chathost.ChatHost
import viewmodelfactory.PremiumPackChatViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import premiumpackchat.TelneToChatFragmentArgs
import premiumpackchat.TelneToChatScreen
import premiumpackchat.TelneToChatViewModel

class TelneToChatFragment : Fragment(), ChatHost {

    /**
     * Must be injected before viewModel is first read, because the factory lambda reads this
     * lateinit field and would throw.
     */
    @Inject
    lateinit var viewModelProvider: Provider<TelneToChatViewModel>

    private val navArgs by navArgs<TelneToChatFragmentArgs>()
    private val viewModel: TelneToChatViewModel by viewModels {
        PremiumPackChatViewModelFactory(
            viewModelProvider = viewModelProvider,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, not the fragment's, so the composition ends with
        // the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            TelneToChatScreen(
                state = viewModel.state.collectAsState(),
                chatId = navArgs.chatId,
                viewModel = viewModel,
            )
        }
    }
}
