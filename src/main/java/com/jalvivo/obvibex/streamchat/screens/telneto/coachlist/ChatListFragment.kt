/*
 * Shows the chat list Compose screen, building its view model through the injected
 * viewModelFactory from the source, channel id and two display flags in the navigation arguments.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.coachlist

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.chat.ui3.ChatListFragmentArgs
import javax.inject.Inject

internal class ChatListFragment : ComposeFragment(true) {

    private val navArgs: ChatListFragmentArgs by navArgs()

    /**
     * Filled by member injection, and it must be set before viewModel is first read, or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ChatListViewModel.Factory

    private val viewModel: ChatListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * The cast is unchecked because the factory returns ChatListViewModel whatever
             * modelClass asks for.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    source = navArgs.source,
                    channelId = navArgs.channelId,
                    shouldShowChat = navArgs.shouldShowChat,
                    shouldOpenAttachments = navArgs.shouldOpenAttachments
                ) as T
        }
    }

    override val content: @Composable () -> Unit
        get() = {
            ChatListContent(
                viewModel = viewModel
            )
        }
}
