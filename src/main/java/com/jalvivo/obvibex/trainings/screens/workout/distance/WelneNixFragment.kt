package com.jalvivo.obvibex.trainings.screens.workout.distance

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import app.workout.distance.WelneNixContent
import app.workout.distance.WelneNixStateSelector
import app.workout.distance.WelneNixStateSelectorFactory
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject

class WelneNixFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WelneNixStateSelectorFactory
    /**
     * The factory lambda runs on first access, so viewModel must not be read before injection
     * fills viewModelFactory.
     */
    val viewModel by viewModels<WelneNixStateSelector> { viewModelFactory }

    @Inject
    lateinit var tracker: UiEffectProvider

    override fun Content(): ComposableLambdaImpl {
        return ComposableLambdaImpl(382018078, true, WelneNixContent(this))
    }
}
