/*
 * Shows the stream chat consent screen, its state collected from a view model held in the
 * fragment's ViewModelStore.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.streamchat.provide

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import app.streamchat.consent.ConsentStore
import app.streamchat.consent.StreamChatConsentScreen
import app.streamchat.consent.StreamChatConsentFragmentArgs
import app.streamchat.consent.ConsentStoreFactory
import app.streamchat.consent.StreamChatConsentViewModelProvider

class StreamChatConsentFragment : ComposeFragment() {
    internal lateinit var router: ConsentStoreFactory
    /**
     * Parsed from the fragment's arguments on first read, and a fragment without arguments throws
     * IllegalStateException.
     */
    internal val args by navArgs<StreamChatConsentFragmentArgs>()
    /**
     * The factory is produced on first access, and the view model is kept across configuration
     * changes.
     */
    private val viewModel: ConsentStore by viewModels(
        factoryProducer = StreamChatConsentViewModelProvider(this)
    )

    override val content: @Composable () -> Unit
        get() = { StreamChatConsentScreen(viewModel.stateFlow.collectAsState().value) }
}
