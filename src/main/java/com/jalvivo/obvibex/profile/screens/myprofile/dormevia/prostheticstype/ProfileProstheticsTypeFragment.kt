/*
 * Shows the prosthetics type screen, whose view model comes from the injected factory wrapped as a
 * provider factory, and recomposes as the view model's state flow emits.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.dormevia.prostheticstype

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import profile.prosthetics.ProfileProstheticsTypeScreen
import profile.prosthetics.ProstheticsTypeViewModel
import profile.prosthetics.ProstheticsTypeViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment

class ProfileProstheticsTypeFragment :
    ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: ProstheticsTypeViewModelFactory

    val viewModel: ProstheticsTypeViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    /**
     * Reading viewModel here triggers its lazy creation, so injection must be done before the
     * content is first composed.
     */
    override val content: @Composable () -> Unit
        get() = { ProfileProstheticsTypeScreen(viewModel.stateFlow.collectAsState().value) }
}
