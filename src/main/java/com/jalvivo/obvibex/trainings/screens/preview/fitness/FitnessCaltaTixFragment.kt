/*
 * Shows a fitness workout preview: a title, an exercise list and equipment icons, plus two
 * switches and a start button. onViewCreated sets up insets, adapters, state collection, back
 * handling and click listeners, then calls viewModel.setup with the workout ids from the
 * navigation arguments. User actions go to view model methods, and each state emission refills the
 * toolbar title and both lists. System back and the toolbar's navigation button both end in
 * onBackButtonPressed.
 */
package com.jalvivo.obvibex.trainings.screens.preview.fitness

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import base.BaseComposeFragment
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.FitnessCaltaTixFragmentBinding
import com.jalvivo.obvibex.trainings.screens.preview.equipments.WorkoutEquipmentIconsListAdapter
import delegate.autoCleared
import factory.FitnessCaltaTixViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import screen.PolicyDialogScreen
import viewmodel.viewModelFactory

public class FitnessCaltaTixFragment :
    BaseComposeFragment<FitnessCaltaTixFragmentBinding>(
        bindingInflater = FitnessCaltaTixFragmentBinding::inflate,
        layoutId = R.layout.fitness_workout_preview_fragment,
        isSystemBarLight = true,
    ),
    PolicyDialogScreen {

    @Inject
    public lateinit var presenterFactory: FitnessCaltaTixViewModelFactory

    private val viewModel: FitnessCaltaTixViewModel by viewModelFactory { presenterFactory.create() }

    /**
     * The bound method references read viewModel as soon as the adapter is built in
     * setupExercises. This means presenterFactory must already be injected by then.
     */
    private val exercisesAdapter by autoCleared {
        FitnessExercisesListAdapter(
            viewModel::onExerciseClicked,
            viewModel::onExerciseLongClicked,
        )
    }

    private val equipmentAdapter by autoCleared { WorkoutEquipmentIconsListAdapter() }

    private val navArgs: FitnessCaltaTixFragmentArgs by navArgs()

    /**
     * The listener is created once per fragment instance, not per view. The same instance is added
     * to each new appBarLayout when the view is recreated.
     */
    private val offsetChangedListener = AppBarOffsetChangedListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseComposeFragment>.onViewCreated(view, savedInstanceState)
        with(binding) {
            setupSystemBars()
            setupExercises()
            observeState()
            setupToolbar()
            setupButtons()
            setupEquipment()
            button.setOnClickListener { viewModel.onStartWorkoutClicked() }
        }
        // Called last, after the listeners and the state collector are in place, with both ids
        // taken from the navigation arguments.
        viewModel.setup(navArgs.workoutId, navArgs.nextWorkoutId)
    }

    private fun FitnessCaltaTixFragmentBinding.setupSystemBars() {
        // The toolbar's top padding is replaced by the system-bar inset rather than added to it,
        // so repeated inset dispatches don't stack. For example, a 24px inset always leaves a 24px
        // top padding while the other sides are kept. The insets are returned unchanged, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            toolbar.setPadding(
                toolbar.paddingLeft,
                systemBarsInsets.top,
                toolbar.paddingRight,
                toolbar.paddingBottom
            )
            insets
        }
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        // Reset the scroll position once the content has been laid out
        scrollView.post { scrollView.scrollTo(0, 0) }
    }

    private fun FitnessCaltaTixFragmentBinding.setupExercises() {
        exercisesList.adapter = exercisesAdapter
        exercisesList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(
            context = requireContext(),
        )
    }

    private fun FitnessCaltaTixFragmentBinding.observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission sets the title and replaces both the exercise list and the equipment
            // list.
            viewModel.state.collect { state ->
                toolbar.title = state.title
                exercisesAdapter.submitList(state.exercises)
                equipmentAdapter.submitList(state.equipment)
            }
        }
    }

    private fun FitnessCaltaTixFragmentBinding.setupToolbar() {
        // Tied to the view lifecycle rather than the fragment's. While enabled, it intercepts
        // system back so that both back paths go through onBackButtonPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackButtonPressed()
                }
            }
        )
        toolbar.setNavigationOnClickListener {
            viewModel.onBackButtonPressed()
        }
    }

    private fun FitnessCaltaTixFragmentBinding.setupButtons() {
        // Each switch forwards only its new checked value. The view model decides what a toggle
        // means.
        switchA.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onWorkoutSwitchAClicked(isChecked)
        }
        switchB.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onWorkoutSwitchBClicked(isChecked)
        }
    }

    private fun FitnessCaltaTixFragmentBinding.setupEquipment() {
        equipmentList.adapter = equipmentAdapter
        equipmentList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(
            context = requireContext(),
        )
    }
}
