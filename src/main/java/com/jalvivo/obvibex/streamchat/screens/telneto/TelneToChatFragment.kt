/*
 * Hosts the TelneTo chat screen as a Compose fragment. Its view model is created lazily from the
 * navigation arguments through an injected TelneToChatViewModel.Factory. Both the factory and the
 * arguments must be available when viewModel is first read.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto

import androidx.media3.exoplayer.RenderersFactory
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import telneto.chat.TelneToChatContent
import telneto.chat.TelneToChatFragmentArgs
import app.compose2.ComposeFragment

class TelneToChatFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = {
            TelneToChatContent(this)()
        }

    /**
     * Read only inside the provider below, so it must be assigned before viewModel is first used.
     */
    internal lateinit var viewModelFactory: TelneToChatViewModel.Factory

    internal lateinit var renderersFactory: RenderersFactory

    private val args by navArgs<TelneToChatFragmentArgs>()

    /**
     * The provider passes four navigation values to the factory's create call. They are read when
     * the model is first created, not when the fragment is constructed.
     */
    internal val viewModel by viewModels<TelneToChatViewModel> {
        // Creates the view model from the navigation arguments
        object : ViewModelProvider.Factory {
            /**
             * The cast holds only because this provider is asked for TelneToChatViewModel
             * alone.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(
                    source = args.source,
                    channelId = args.channelId,
                    isChatEnabled = args.navigateToCoachInfo,
                    isAudioEnabled = args.shouldOpenAttachments,
                ) as T
        }
    }
}
