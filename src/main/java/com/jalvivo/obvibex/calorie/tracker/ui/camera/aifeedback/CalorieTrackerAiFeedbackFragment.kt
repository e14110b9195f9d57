/*
 * Shows the AI feedback screen inside a Compose fragment. The injected factory is wrapped for the
 * viewModels delegate, and the content collects the view model's state flow so the screen redraws
 * with each new value.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.calorie.feedback.CalorieTrackerAiFeedbackScreen
import app.calorie.feedback.FeedbackViewStateFactory
import app.calorie.feedback.FeedbackViewStateFlow
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class CalorieTrackerAiFeedbackFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: FeedbackViewStateFactory

    /**
     * The lazy delegate reads viewModelFactory on first access, so injection must happen before
     * viewModel is first used.
     */
    internal val viewModel: FeedbackViewStateFlow by viewModels { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit
        get() = { CalorieTrackerAiFeedbackScreen(viewModel.stateFlow.collectAsState().value) }
}
