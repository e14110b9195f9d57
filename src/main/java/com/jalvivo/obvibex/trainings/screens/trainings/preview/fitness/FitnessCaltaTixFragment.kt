/*
 * Shows a full-screen, night-mode preview of a fitness workout and hands every user action to
 * FitnessCaltaTixViewModel. In onViewCreated it sets up insets, the app bar, and the exercise and
 * equipment lists, then starts the view model's state observation. It then routes back presses,
 * toolbar navigation, the warm-up and cool-down switches and equipment taps to view-model calls.
 * Only at the end does it ask the view model to load the workout named by the navigation
 * arguments.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.fitness

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import autoclean.autoCleaned
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsFlexboxLayoutManager
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.trainings.databinding.FitnessCaltaTixFragmentBinding
import com.jalvivo.obvibex.trainings.screens.trainings.preview.equipments.WorkoutEquipmentIconsListAdapter
import com.jalvivo.workoutme.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import insets.applyInsetsDeferred
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import preview.DistanceWorkoutPreviewView
import viewbinding.ViewBindingFragment
import viewmodel.ProviderViewModelFactory

internal class FitnessCaltaTixFragment :
    ViewBindingFragment<FitnessCaltaTixFragmentBinding>(
        inflate = FitnessCaltaTixFragmentBinding::inflate,
        rootLayout = R.layout.fitness_workout_preview_fragment,
        isNightMode = true,
        isFullscreen = true,
    ),
    DistanceWorkoutPreviewView {

    /**
     * Must be set by injection before viewModel is first read, because the lazy delegate reads it
     * then; a lateinit read before that throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: Provider<FitnessCaltaTixViewModel>

    /**
     * autoCleaned holds the adapter only as long as its delegate allows, so read it through the
     * property and do not cache it elsewhere.
     */
    private val exercisesAdapter by autoCleaned {
        FitnessExercisesListAdapter(ExerciseClickHandler(this))
    }

    private val equipmentAdapter by autoCleaned {
        WorkoutEquipmentIconsListAdapter()
    }

    /**
     * Created on first access and scoped to the fragment rather than its view, so the same
     * instance survives view recreation and configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelFactory))[FitnessCaltaTixViewModel::class.java]
    }

    private val navArgs by navArgs<FitnessCaltaTixArgs>()

    // Shows the collapsed title once the app bar is fully collapsed
    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        binding.tvTitleCollapsed.isVisible = appBarLayout.totalScrollRange + verticalOffset == 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            this@FitnessCaltaTixFragment.applyInsetsDeferred(
                rootLayout,
                appBarLayout,
                collapsingToolbarLayout,
                ivCaltaTix,
                ivCaltaTixLoadingPlaceholder,
                workoutLoadingContent.loadingRootLayout,
            )

            appBarLayout.addOnOffsetChangedListener(appBarOffsetListener)

            // Posting defers the expand until the queued layout pass has run, so the app bar opens
            // fully once the content has been measured.
            scrollContent.post { appBarLayout.setExpanded(true) }

            exercisesList.adapter = exercisesAdapter
            exercisesList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())

            // Releases any postponed enter transition right away, so the transition does not wait
            // for the workout data.
            startPostponedEnterTransition()

            // Launched in the view's lifecycle scope, so observation is cancelled when the view is
            // destroyed and restarts with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.observeState(
                    viewLifecycleOwner = viewLifecycleOwner,
                    caltaTixLoadingPlaceholder = ivCaltaTixLoadingPlaceholder,
                    workoutLoadingContent = workoutLoadingContent,
                    previewContent = scrollContent,
                    inProgressButton = btnStartFitnessWorkout
                )
            }

            // Registered with the view lifecycle as owner, so the callback is active only while the
            // view is started and is removed when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.onBackClicked()
                    }
                }
            )

            // The toolbar arrow and the system back button both end in onBackClicked, so back
            // behaviour has to change only in the view model.
            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }

            switchWarmUp.setOnCheckedChangeListener { _, isChecked ->
                viewModel.removeWarmUp(isChecked)
            }

            switchCoolDown.setOnCheckedChangeListener { _, isChecked ->
                viewModel.removeCoolDown(isChecked)
            }

            equipmentList.adapter = equipmentAdapter
            equipmentList.layoutManager = DisabledPredictiveItemAnimationsFlexboxLayoutManager(
                requireContext()
            ).apply {
                // Equipment icons flow along a row from the start edge.
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }

            // All three views share one handler, so tapping the list, the info icon or the label
            // opens the same equipment view.
            listOf(equipmentList, ivEquipmentInfo, tvEquipment).forEach { view ->
                view.setOnClickListener {
                    // toList passes a copy, so later list submissions to the adapter do not change
                    // what the view model received.
                    viewModel.onEquipmentClicked(equipment = equipmentAdapter.currentList.toList())
                }
            }

            // Called last, after the observer and listeners are in place, and again on every view
            // recreation; the training type is always FITNESS here.
            viewModel.loadWorkout(
                workoutId = navArgs.workoutId,
                trainingPlanId = navArgs.trainingPlanId,
                dayNumber = navArgs.dayNumber,
                trainingType = TrainingType.FITNESS
            )
        }
    }
}
