/*
 * Hosts a Compose screen in a fragment: an injected factory builds the fragment-scoped store, and
 * the content lambda hands that store, with the navigation controller, to the shared content
 * composable.
 */
package com.jalvivo.obvibex.dalnolor.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.prilafen.DalnoLorFragmentContent
import app.prilafen.DalnoLorViewStateStoreFactory
import app.prilafen.ViewStateStore

class DalnoLorFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: DalnoLorViewStateStoreFactory

    /**
     * Built lazily on first access, so the factory must already be injected by then or the
     * lateinit read throws.
     */
    private val viewModel: ViewStateStore by viewModels(
        factoryProducer = { viewModelFactory }
    )

    override val content: @Composable () -> Unit get() = {
        DalnoLorFragmentContent(
            findNavController = findNavController(),
            viewModel = viewModel
        )
    }
}
