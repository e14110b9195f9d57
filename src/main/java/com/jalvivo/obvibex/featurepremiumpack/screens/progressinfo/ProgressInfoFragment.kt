/*
 * Hosts the progress info Compose screen in a fragment, rendering the view model's current state
 * and treating close as a system back press.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.progressinfo

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import progress.summary.ProgressInfoViewModel
import progressinfo.ProgressInfoViewModelFactory

class ProgressInfoFragment : ComposeFragment() {

    //region MVI
    lateinit var viewModelFactory: ProgressInfoViewModelFactory
    /**
     * viewModelFactory must be assigned before viewModel is first read, because the lazy delegate
     * calls factoryProducer at that point and an unset lateinit throws.
     */
    private val viewModel by viewModels<ProgressInfoViewModel>(factoryProducer = { viewModelFactory })
    //endregion

    override val content: @Composable () -> Unit get() = {
        val state = viewModel.collectStateAsState().value
        ProgressInfoScreen(state, onClose = { requireActivity().onBackPressedDispatcher.onBackPressed() })
    }

}
