/*
 * Hosts the step tracker Compose screen in a fragment, passing it a view model built by the
 * injected factory and the injected navigator.
 */
package com.jalvivo.obvibex.steptracker.screens

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseComposeFragment
import javax.inject.Inject
import navigation.Navigator
import viewmodels.ViewModelFactory
import steptracker.StepTrackerViewModel

class StepTrackerFragment : BaseComposeFragment() {
    /**
     * The view model is created lazily, so the factory is only read on first access, which must
     * come after injection.
     */
    private val viewModel by viewModels<StepTrackerViewModel> { factory }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var factory: ViewModelFactory

    override fun content(): @Composable () -> Unit = {
        StepTrackerScreen(
            viewModel = viewModel,
            navigator = navigator
        )
    }
}
