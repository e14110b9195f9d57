/*
 * Hosts the chat screen as a Compose fragment, where the injected ChatStoreFactory builds the
 * PriviZaChatStore view model and the content hands that store and the injected UiEffectProvider
 * to ChatFragmentContent.
 */
package com.jalvivo.obvibex.featureaicompanion.screens.chat

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import priviza.chat.PriviZaChatStore
import priviza.chat.ChatFragmentContent
import priviza.chat.ChatStoreFactory
import app.factories3.UiEffectProvider
import javax.inject.Inject
import app.compose2.ComposeFragment

class PriviZaChatFragment : ComposeFragment() {
    /**
     * The factory is read only when the view model is first accessed, so injection must have set
     * viewModelFactory by then.
     */
    private val viewModel by viewModels<PriviZaChatStore>(factoryProducer = { viewModelFactory })

    @Inject
    internal lateinit var viewModelFactory: ChatStoreFactory

    @Inject
    lateinit var navigator: UiEffectProvider

    override val content: @Composable () -> Unit get() = { ChatFragmentContent(viewModel, navigator) }
}
