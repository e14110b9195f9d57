package com.jalvivo.obvibex.profile.screens.myprofile.weightHistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.weightHistory.WeightHistoryFragmentArgs
import app.weightHistory.WeightHistoryScreen

internal class WeightHistoryFragment : ComposeFragment() {

    private val navArgs: WeightHistoryFragmentArgs by navArgs()

    /**
     * The initializer runs only when the view model is first created. A later source does not
     * replace the one it was built with.
     */
    private val viewModel: WeightHistoryViewModel by viewModels(
        factoryProducer = {
            androidx.lifecycle.viewmodel.viewModelFactory {
                initializer { viewModelFactory.create(navArgs.source) }
            }
        }
    )

    @Inject
    lateinit var viewModelFactory: WeightHistoryViewModel.Factory

    override val content: @Composable () -> Unit get() = { WeightHistoryScreen(viewModel.stateFlow.collectAsState().value) }
}
