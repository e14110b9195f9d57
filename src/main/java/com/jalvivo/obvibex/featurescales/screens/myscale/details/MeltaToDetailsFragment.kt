/*
 * Shows the details screen in Compose, using a store built from the navigation argument source.
 * The store is held as a ViewModel, so it outlives configuration changes, and the content
 * re-renders each time its stateFlow emits.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.meltato.MeltaToDetailsFragmentArgs
import app.meltato.MeltaToDetailsStore
import app.meltato.MeltaToDetailsStoreFactory
import app.compose2.ComposeFragment

internal class MeltaToDetailsFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first read, because the store initializer calls it.
     */
    lateinit var factory: MeltaToDetailsStoreFactory

    private val navArgs by navArgs<MeltaToDetailsFragmentArgs>()

    private val viewModel by viewModels<MeltaToDetailsStore> {
        // Runs only when the store is first created, so navArgs must carry source by then.
        viewModelFactory { initializer { factory.createStore(navArgs.source) } }
    }

    override val content: @Composable () -> Unit get() = {
        MeltaToDetailsScreen(viewModel.stateFlow.collectAsState().value)
    }
}
