/*
 * Displays a fitness workout and lets it be started through the view model. onCreateView inflates
 * the view binding. onViewCreated then wires the app bar, scrolling, toolbar, warm-up and
 * cool-down switches and the exercise and equipment lists, observes the view model's state, and
 * finally passes the plan and workout ids from the navigation arguments to the view model. The
 * listeners and observer are small classes that receive this fragment or the binding. startWorkout
 * combines a Workout with the navigation arguments into a StartWorkoutAction.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalvivo.obvibex.common.autoCleaned
import com.jalvivo.obvibex.common.autoCleanedLazy
import com.jalvivo.obvibex.common.di.injection.Injectable
import com.jalvivo.obvibex.common.di.viewmodel.DelegatingViewModelFactory
import com.jalvivo.obvibex.common.fragments.LayoutFragment
import com.jalvivo.obvibex.common.fragments.scroll.ScrollVisibilityListener
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsFlexboxLayoutManager
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.domain.trainings.fitness.Workout
import com.jalvivo.obvibex.trainings.databinding.NewFitnessCaltaTixFragmentBinding
import com.jalvivo.obvibex.trainings.screens.trainings.preview.StartWorkoutAction
import com.jalvivo.obvibex.trainings.screens.trainings.preview.equipment.FitnessEquipmentListAdapter
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider

class NewFitnessCaltaTixFragment :
    LayoutFragment(
        layout = R.layout.new_fitness_workout_preview_fragment,
        isViewBindingOwner = true,
        isAppBarOwner = true
    ),
    Injectable {

    @Inject
    internal lateinit var viewModelFactory: Provider<FitnessCaltaTixViewModel>

    /**
     * Assigned in onCreateView, so onViewCreated can read it.
     */
    private var binding by autoCleaned<NewFitnessCaltaTixFragmentBinding>()

    private val exercisesAdapter by autoCleanedLazy {
        // Created on first access in onViewCreated, with a listener that holds this fragment.
        FitnessExercisesListAdapter(FitnessExerciseListener(this))
    }
    /**
     * Like the exercises adapter, this adapter is created for each view and cleared when the
     * view is destroyed.
     */
    private val equipmentAdapter by autoCleanedLazy {
        FitnessEquipmentListAdapter()
    }

    // Shared by the screens of the trainings navigation graph
    private val viewModel: FitnessCaltaTixViewModel by navGraphViewModels(R.id.trainings_graph) {
        DelegatingViewModelFactory(viewModelFactory)
    }

    private val navArgs: NewFitnessCaltaTixFragmentArgs by navArgs()

    /**
     * Created once per fragment instance and added to each new view's app bar in onViewCreated.
     */
    private val appBarOffsetListener = AppBarOffsetListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)
            // Posting defers the initial scroll until the scroll view has been laid out.
            scrollContent.post(InitialScrollRunnable(this))
            scrollContent.setOnScrollChangeListener(ScrollVisibilityListener(btnStart, btnStartBottom))
            exercisesList.adapter = exercisesAdapter
            exercisesList.layoutManager =
                DisabledPredictiveItemAnimationsLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Observing with viewLifecycleOwner ties the observer to this view, so a recreated
            // view registers a fresh one.
            viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver(this@NewFitnessCaltaTixFragment))
            toolbar.setNavigationOnClickListener(NavigationBackListener(this@NewFitnessCaltaTixFragment))
            switchWarmUp.setOnCheckedChangeListener(WarmUpCheckedListener(this@NewFitnessCaltaTixFragment))
            switchCoolDown.setOnCheckedChangeListener(CoolDownCheckedListener(this@NewFitnessCaltaTixFragment))
            equipmentList.adapter = equipmentAdapter
            equipmentList.layoutManager = DisabledPredictiveItemAnimationsFlexboxLayoutManager(requireContext()).apply {
                F1(0)
                H1(0)
            }
            // Each of the three views gets its own listener, so taps on the list, the icon or the
            // label all open the equipment info.
            listOf(equipmentList, ivEquipmentInfo, tvEquipment).forEach {
                it.setOnClickListener(EquipmentInfoClickListener(this@NewFitnessCaltaTixFragment))
            }
            // The ids are set only after the observer is registered, with the plan id before the
            // workout id.
            viewModel.setPlanId(navArgs.planId)
            viewModel.setWorkoutId(navArgs.fitnessWorkoutId)
        }
    }

    /**
     * The warm-up and cool-down flags come from the navigation arguments, not the switches; the
     * quick exercise id and the exercise ids come from the given workout.
     */
    fun startWorkout(workout: Workout) {
        viewModel.onStartWorkout(
            StartWorkoutAction(
                workoutId = navArgs.fitnessWorkoutId,
                quickWorkoutExerciseId = workout.quickWorkoutExerciseId,
                isCooldownOn = navArgs.isCooldownOn,
                isWarmupOn = navArgs.isWarmupOn,
                exercisesIds = workout.exercises
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter, and does not attach to
        // container; the result is stored before onViewCreated uses it.
        binding = NewFitnessCaltaTixFragmentBinding.inflate(layoutInflater)
        return binding.root
    }
}
