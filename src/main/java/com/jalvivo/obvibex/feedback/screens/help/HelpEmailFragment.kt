/*
 * Hosts the help email screen in a Compose fragment and draws it from the state flow of a
 * HelpEmailStore. The lazy viewModels delegate builds that store from viewModelFactory, which must
 * be assigned before content first runs.
 */
package com.jalvivo.obvibex.feedback.screens.help

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.ComposeFragment
import app.helpemail.HelpEmailScreen
import app.helpemail.HelpEmailStore
import app.helpemail.HelpEmailViewStateFactory
import common.viewmodel.SimpleViewModelProviderFactory

internal class HelpEmailFragment : ComposeFragment() {

    lateinit var viewModelFactory: HelpEmailViewStateFactory

    private val viewModel by viewModels<HelpEmailStore> { SimpleViewModelProviderFactory(viewModelFactory) }

    /**
     * Collection pauses whenever the lifecycle falls below STARTED and picks up the latest state
     * when it resumes.
     */
    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.stateFlow.collectAsStateWithLifecycle()
        HelpEmailScreen(viewState = viewState)
    }
}
