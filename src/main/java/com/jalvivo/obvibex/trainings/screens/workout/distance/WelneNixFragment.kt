/*
 * Supplies Compose content that builds a UiEffectObserver for this fragment and invokes it. The
 * fragment also creates a WelneNixStateSelector lazily through the injected factory.
 */
package com.jalvivo.obvibex.trainings.screens.workout.distance

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.factories3.UiEffectProvider
import app.workout.distance.WelneNixStateSelector
import app.workout.distance.WelneNixStateSelectorFactory
import androidx.compose.runtime.Composable
import app.workout.distance.UiEffectObserver
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject

class WelneNixFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: WelneNixStateSelectorFactory
    val viewModel by viewModels<WelneNixStateSelector> { SimpleViewModelProviderFactory(viewModelFactory) }

    @Inject
    lateinit var tracker: UiEffectProvider

    override val content: @Composable () -> Unit
        get() = { UiEffectObserver(this).invoke() }
}
