/*
 * Hosts the workout launch flow in a ComposeView and passes the navigation arguments, converted to
 * a host init model, to the fragment-scoped view model. The composition is disposed with the view
 * lifecycle.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import javax.inject.Provider
import mh.WelneNixPreviewView
import nh.ViewModelFactory
import t70.WorkoutLaunchFlowArgs
import t70.WorkoutLaunchViewModel

internal class WorkoutLaunchFlowFragment :
    Fragment(),
    WelneNixPreviewView {

    @Inject lateinit var viewModelFactory: Provider<WorkoutLaunchViewModel>

    private val navArgs by navArgs<WorkoutLaunchFlowArgs>()

    /**
     * The provider-backed factory is used only when no view model exists yet for this fragment.
     */
    private val viewModel by viewModels<WorkoutLaunchViewModel> {
        ViewModelFactory(viewModelFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle rather than the fragment's, so a recreated view
            // starts a new composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // The constant key runs this once per composition, not on recomposition. A new
                // view runs it again against the same view model.
                LaunchedEffect("initWorkout") {
                    viewModel
                        .initWorkoutHost(navArgs.toWorkoutLaunchFlowHostInitModel())
                }
            }
        }
    }
}
