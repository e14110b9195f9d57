/*
 * Turns navigation arguments into a workout launch. onCreateView maps the trainingType string to
 * one of four TrainingType values and logs an error for any other value. Otherwise it starts
 * launchWorkoutFlow in the view model's scope. It returns an empty View, so the fragment shows
 * nothing itself. The presenter serves as the ViewModel factory and must be assigned before
 * viewModel is first read.
 */
package com.jalvivo.obvibex.trainings.screens.preview.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import app.injection2.Injectable as NorteTixAction
import kotlinx.coroutines.launch
import logging.Logger
import workoutlaunch.LaunchPresenter
import workoutlaunch.LaunchViewModel
import workoutlaunch.WorkoutLaunchArgs

class WorkoutLaunchFlowFragment : Fragment(), NorteTixAction {

    private val args by navArgs<WorkoutLaunchArgs>()
    private val viewModel by viewModels<LaunchViewModel> { presenter }

    lateinit var presenter: LaunchPresenter

    /**
     * Stops a relaunch when the view is recreated while this fragment instance survives. The flag
     * is not saved in the bundle, so after process restoration the savedInstanceState check
     * prevents the relaunch.
     */
    private var flowLaunched = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val launchViewModel = viewModel
        val workoutId = args.workoutId
        val collectionId = args.collectionId
        // Matching uses the exact enum name. For example, "Gym" yields FitnessType.Gym, while
        // "gym" becomes null and is only logged.
        val type = when (args.trainingType) {
            TrainingType.FitnessType.Fitness.name -> TrainingType.FitnessType.Fitness
            TrainingType.FitnessType.Gym.name -> TrainingType.FitnessType.Gym
            TrainingType.DistanceType.Walking.name -> TrainingType.DistanceType.Walking
            TrainingType.DistanceType.Running.name -> TrainingType.DistanceType.Running
            else -> null
        }

        if (type == null) {
            Logger.error("Wrong training type from deep link: workoutId=$workoutId, collectionId=$collectionId, trainingType=${args.trainingType}")
        } else if (savedInstanceState == null && !flowLaunched) {
            // viewModelScope outlives the view, so the flow is launched only on the first
            // onCreateView call.
            flowLaunched = true
            launchViewModel.viewModelScope.launch {
                launchViewModel.launchWorkoutFlow(collectionId, workoutId, type)
            }
        }
        return View(requireContext())
    }
}
