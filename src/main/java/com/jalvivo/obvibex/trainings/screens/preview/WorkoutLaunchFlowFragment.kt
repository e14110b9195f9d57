/*
 * Reads a workout's id, name and session flag from the navigation arguments and hands them to a
 * view model to start a launch flow each time this fragment's view is created.
 */
package com.jalvivo.obvibex.trainings.screens.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import injection.ViewModelFactory
import javax.inject.Inject
import screen.PolicyDialogScreen

class WorkoutLaunchFlowFragment : Fragment(), PolicyDialogScreen {

  @Inject
  lateinit var presenter: ViewModelFactory

  private val args: WorkoutLaunchFlowFragmentArgs by navArgs()
  /**
   * Built lazily through the injected factory, so presenter must be injected before onCreateView
   * first reads viewModel.
   */
  private val viewModel: WorkoutLaunchFlowViewModel by viewModels { presenter }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    // This fragment has no UI of its own; it only starts the launch flow.
    viewModel.startLaunchFlow(
      args.workoutId,
      args.workoutName,
      args.shouldStartSessionAfterLs,
    )
    // A bare View meets the non-null return type of onCreateView without inflating any layout.
    return View(requireContext())
  }
}
