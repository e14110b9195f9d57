package com.jalvivo.obvibex.featurescales.screens.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.scaleskip.ScaleSkipScreen
import app.scaleskip.ScaleSkipStore
import app.scaleskip.ScaleSkipStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory

/** The screen shown after the scale setup is skipped (the skip-scale deep link). */
class ScaleSkipFragment : ComposeFragment() {

    /** Set by the injector before the view model is first read. */
    lateinit var presenter: ScaleSkipStoreFactory

    /** The store factory as the view model provider factory reads it. */
    val viewModelProvider: ScaleSkipStoreFactory get() = presenter

    private val viewModel by viewModels<ScaleSkipStore> { SimpleViewModelProviderFactory(viewModelProvider) }

    override val content: @Composable () -> Unit get() = {
        ScaleSkipScreen(viewModel.stateFlow.collectAsState().value)
    }
}
