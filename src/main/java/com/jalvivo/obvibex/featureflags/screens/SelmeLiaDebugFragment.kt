package com.jalvivo.obvibex.featureflags.screens

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.featureflags.screens.SelmeLiaDebugViewModel
import app.featureflags.screens.SelmeLiaScreen
import javax.inject.Inject
import selmelia.SelmeLiaDebugViewModelFactory

class SelmeLiaDebugFragment : ComposeFragment() {

    @Inject
    lateinit var selmeLiaStore: SelmeLiaDebugViewModelFactory

    /**
     * The view model is scoped to this fragment. selmeLiaStore must be injected before
     * viewModel is first accessed.
     */
    private val viewModel by viewModels<SelmeLiaDebugViewModel>(ownerProducer = { this }) {
        selmeLiaStore
    }

    /**
     * The screen gets both the view model and its killSwitch handler.
     */
    override val content: @Composable () -> Unit get() = {
        SelmeLiaScreen(viewModel.state.value)
    }
}
