/*
 * Hosts the FensaRia screen as a Compose fragment and hands FensaRiaContent a FensaRiaStore built
 * by an injected factory.
 */
package com.jalvivo.obvibex.streamchat.screens.b2b

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import fensaria.FensaRiaContent
import app.companion.ui.FensaRiaStore
import app.companion.ui.FensaRiaStoreFactory
import app.compose2.ComposeFragment

class FensaRiaFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = {
            FensaRiaContent(viewModel)
        }

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    internal lateinit var viewModelFactory: FensaRiaStoreFactory

    private val viewModel by viewModels<FensaRiaStore>(
        factoryProducer = { viewModelFactory },
    )
}
