package com.jalvivo.obvibex.nortetix.screens.intensity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.programinfo.intensity.IntensityViewModelFactory
import app.programinfo.intensity.NorteTixIntensityScreen
import app.programinfo.intensity.NorteTixIntensityStore
import app.programinfo.intensity.NorteTixIntensityStoreFactory
import javax.inject.Inject

/**
 * The plan intensity screen: shows the intensity view state mapped from the global state.
 */
internal class NorteTixIntensityFragment : ComposeFragment() {

    /**
     * Set by NorteTixIntensityFragmentMembersInjector; IntensityViewModelFactory reads it when the
     * store is first requested.
     */
    @Inject
    lateinit var viewModelFactory: NorteTixIntensityStoreFactory

    internal val viewModel: NorteTixIntensityStore by viewModels(factoryProducer = IntensityViewModelFactory(this))

    override val content: @Composable () -> Unit = {
        NorteTixIntensityScreen(viewModel.stateFlow.collectAsState().value)
    }
}
