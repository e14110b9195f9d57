package com.jalvivo.obvibex.calorie.tracker.ui.camera.aifeedback

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.calorie.feedback.FeedbackContentLambda
import app.calorie.feedback.FeedbackViewStateFactory
import app.calorie.feedback.FeedbackViewStateFlow
import javax.inject.Inject

class CalorieTrackerAiFeedbackFragment : ComposeFragment() {

    /**
     * Must be injected before viewModel is first read, because the lazy viewModels delegate calls
     * this factory.
     */
    @Inject
    lateinit var viewModelFactory: FeedbackViewStateFactory

    val viewModel: FeedbackViewStateFlow by viewModels { viewModelFactory }

    /**
     * The getter builds a new lambda instance on every read.
     */
    override val content: ComposableLambda
        get() = composableLambdaInstance(1279866911, true, FeedbackContentLambda(this))
}
