package com.jalvivo.obvibex.feedback.screens.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.ComposeFragment
import helpemail.HelpEmailViewModel
import helpemail.HelpEmailViewModelFactory

internal class HelpEmailFragment : ComposeFragment() {

    /**
     * Must be set before viewModel is first accessed, since the factory lambda runs only on that
     * first access.
     */
    lateinit var viewModelFactory: HelpEmailViewModelFactory

    private val viewModel by viewModels<HelpEmailViewModel> { viewModelFactory }

    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.viewStateFlow.collectAsStateWithLifecycle()
        HelpEmailScreen(viewState = viewState)
    }
}
