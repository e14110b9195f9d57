/*
 * Shows the current-weight screen for the open source taken from the navigation arguments. The
 * injected factory builds the view model from that source, and the composable content renders each
 * state the view model's stateFlow emits.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.currentweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import currentweight.CurrentWeightFragmentArgs
import currentweight.CurrentWeightScreen

internal class CurrentWeightFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: CurrentWeightViewModel.CurrentWeightViewModelFactory

    private val navArgs by navArgs<CurrentWeightFragmentArgs>()
    /**
     * This lambda runs only when viewModel is first read inside content, so viewModelFactory must
     * already be injected and navArgs readable by then; a retained view model is reused without
     * calling create again.
     */
    private val viewModel: CurrentWeightViewModel by viewModels {
        // Builds the view model through the injected assisted factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.openSource) as T
        }
    }

    override val content: @Composable () -> Unit get() = {
        CurrentWeightScreen(viewModel.stateFlow.collectAsState().value)
    }
}
