/*
 * Shows a fitness workout preview: a vertical exercise list with back, warm-up and cool-down
 * controls, driven by a view model shared across the trainings navigation graph. When the view is
 * created, the list gets its adapter and layout manager, the view model's state is observed, the
 * listeners are attached, and the navigation arguments are then handed to the view model.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.fitness

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.common.autoCleaned
import com.jalvivo.obvibex.common.base.LayoutFragment
import com.jalvivo.obvibex.common.injection.core.Injectable
import com.jalvivo.obvibex.common.injection.viewmodel.DelegatingViewModelFactory
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.old_fitness_workout_preview_fragment.*

class OldFitnessCaltaTixFragment : LayoutFragment(
  R.layout.old_fitness_workout_preview_fragment,
  applyWindowInsets = true
), Injectable {

  @Inject lateinit var viewModelFactory: Provider<FitnessCaltaTixViewModel>

  // Scoped to trainings_graph, so destinations in that graph share one instance; the injected
  // provider is called only when no instance exists yet.
  private val viewModel: FitnessCaltaTixViewModel by navGraphViewModels(R.id.trainings_graph) {
    DelegatingViewModelFactory(viewModelFactory)
  }
  private val adapter by autoCleaned {
    FitnessExercisesListAdapter(ExerciseClickListener(this))
  }
  private val navArgs by navArgs<OldFitnessCaltaTixFragmentArgs>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    exercisesList.adapter = adapter
    exercisesList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(
      requireContext(),
      RecyclerView.VERTICAL,
      false
    )

    // Tied to the view lifecycle, so updates stop when the view is destroyed even if the fragment
    // lives on.
    viewModel.state.observe(viewLifecycleOwner, ViewStateObserver(this@OldFitnessCaltaTixFragment))
    icBack.setOnClickListener(BackClickListener(this@OldFitnessCaltaTixFragment))
    switchWarmUp.setOnCheckedChangeListener(WarmUpCheckedChangeListener(this@OldFitnessCaltaTixFragment))
    switchCoolDown.setOnCheckedChangeListener(CoolDownCheckedChangeListener(this@OldFitnessCaltaTixFragment))

    // This runs on each view creation, so the arguments are sent again whenever the view is
    // rebuilt, such as on return from the back stack.
    viewModel.setUpdateCurrentFragment(navArgs.updateCurrentFragment)
    viewModel.setStartExerciseId(navArgs.startExerciseId)
  }
}
