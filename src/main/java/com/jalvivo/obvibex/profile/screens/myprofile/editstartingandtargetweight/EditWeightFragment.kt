/*
 * Shows the edit-weight screen for the section and open source passed as navigation arguments. The
 * injected factory builds the view model from both values, and the composable content renders each
 * state emitted by the view model's stateFlow.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.editstartingandtargetweight

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import profile.editweight.EditWeightFragmentArgs
import profile.editweight.EditWeightScreen

internal class EditWeightFragment : ComposeFragment() {

    @Inject lateinit var viewModelFactory: EditWeightViewModel.EditWeightViewModelFactory

    private val navArgs by navArgs<EditWeightFragmentArgs>()
    /**
     * This lambda runs only when viewModel is first read inside content, so viewModelFactory must
     * already be injected and navArgs readable by then; a retained view model is reused without
     * calling create again.
     */
    private val viewModel by viewModels<EditWeightViewModel> {
        // Builds the view model through the injected assisted factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(navArgs.section, navArgs.source) as T
        }
    }

    override val content: @Composable () -> Unit get() = {
        EditWeightScreen(viewModel.stateFlow.collectAsState().value)
    }
}
