/*
 * Shows the policies screen inside a Compose-based fragment. The view model's state flow is
 * collected as Compose state and passed to PoliciesScreen together with the navigation arguments.
 */
package com.jalvivo.obvibex.featurepolicies.screens

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavArgsLazy
import policies.PoliciesComposeFragmentArgs
import policies.PoliciesScreen
import policies.PoliciesStore
import policies.PoliciesStoreFactory
import policies.PoliciesViewModelInitializer

class PoliciesComposeFragment : ComposeFragment() {

    @Inject
    lateinit var dependencies: PoliciesStoreFactory

    private val viewModel: PoliciesStore by viewModels(factoryProducer = PoliciesViewModelInitializer(this))
    /**
     * Resolved lazily on first read, which happens inside content, and throws
     * IllegalStateException when the fragment has no arguments bundle.
     */
    private val navArgs: PoliciesComposeFragmentArgs by NavArgsLazy(PoliciesComposeFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * The getter builds a new lambda on each read, and collectAsState recomposes the screen
     * whenever the store emits a new state.
     */
    override val content: @Composable () -> Unit get() = {
        PoliciesScreen(
            viewState = viewModel.stateFlow.collectAsState().value,
            args = navArgs
        )
    }
}
