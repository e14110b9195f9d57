/*
 * Shows a distance workout preview screen. When the view is created it applies edge-to-edge
 * insets, connects the app bar, scroll content, exercise list, back and up navigation and the two
 * switches. It then starts collecting workout state for the lifetime of the view and finally asks
 * the view model to load the workout named by the navigation arguments. The view model is built
 * lazily from the injected provider, so that provider must be assigned before the view model is
 * first read.
 */
package com.jalvivo.obvibex.trainings.screens.trainings.preview.distance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import appbar.AppBarOffsetListener
import callbacks.ScrollContentRunnable
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.workoutme.R
import databinding.DistanceWorkoutPreviewFragmentBinding
import delegates.autoCleanedValue
import distance.BackPressedCallback
import distance.DistanceCheckedListener
import distance.DistanceExercisesListAdapter
import distance.DistanceNavigationListener
import distance.DistanceWorkoutPreviewArgs
import distance.DistanceWorkoutPreviewViewModel
import distance.observeDistanceWorkout
import javax.inject.Provider
import fragments.ViewBindingFragment
import go.GoCheckedListener
import insets.applyEdgeToEdgeInsets
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory
import views.DistanceWorkoutPreviewView

class WelneNixPreviewFragment :
    ViewBindingFragment<DistanceWorkoutPreviewFragmentBinding>(
        bindingInflater = DistanceWorkoutPreviewFragmentBinding::inflate,
        layout = R.layout.distance_workout_preview_fragment,
        canShowErrorDialog = true
    ),
    DistanceWorkoutPreviewView {

    /**
     * Must be assigned before viewModel is first read, or the lateinit access throws.
     */
    lateinit var viewModelFactory: Provider<DistanceWorkoutPreviewViewModel>

    private val adapter: DistanceExercisesListAdapter by autoCleanedValue { DistanceExercisesListAdapter() }

    private val args by navArgs<DistanceWorkoutPreviewArgs>()

    /**
     * Built on first access, here the load call in onViewCreated. ViewModelProvider returns the
     * instance already kept for this fragment when one exists, so loaded state survives
     * configuration changes.
     */
    private val viewModel: DistanceWorkoutPreviewViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelFactory)).get(DistanceWorkoutPreviewViewModel::class.java)
    }

    private val appBarListener = AppBarOffsetListener(this, 3)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyEdgeToEdgeInsets(
            binding.rootLayout,
            binding.appBarLayout,
            binding.collapsingToolbarLayout,
            binding.ivCaltaTix,
            binding.ivCaltaTixLoadingPlaceholder,
            binding.workoutLoadingContent.loadingRootLayout
        )

        binding.appBarLayout.addOnOffsetChangedListener(appBarListener)
        // post queues the runnable on the view's message queue, so it runs after onViewCreated
        // returns rather than during it.
        binding.scrollContent.post(ScrollContentRunnable(7, binding))
        binding.exercisesList.adapter = this.adapter
        // disable predictive item animations with this layout manager
        binding.exercisesList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())

        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            observeDistanceWorkout(binding)
        }

        // onBackPressed
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))
        // onNavUp
        binding.toolbar.setNavigationOnClickListener(DistanceNavigationListener(this, 0))

        binding.switchWarmUp.setOnCheckedChangeListener(GoCheckedListener(1, this))
        binding.switchCoolDown.setOnCheckedChangeListener(DistanceCheckedListener(this, 0))

        // Runs last, after the observer and listeners are in place. navArgs throws if the fragment
        // has no arguments.
        viewModel.loadWelneNix(
            args.workoutId,
            args.trainingPlanId,
            args.workoutName,
            args.trainingType
        )
    }
}
