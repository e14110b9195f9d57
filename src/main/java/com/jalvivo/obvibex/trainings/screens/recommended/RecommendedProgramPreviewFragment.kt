/*
 * Shows a preview of a recommended program through a view binding: a collapsing app bar with a
 * preview image, scrolling content with start buttons, and a list of workouts fed from the view
 * model's state. Workout clicks, toolbar navigation and system back presses all go to the view
 * model, which decides what happens next.
 */
package com.jalvivo.obvibex.trainings.screens.recommended

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import base.BaseBindingFragment
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.databinding.RecommendedProgramPreviewFragmentBinding
import delegates.viewModel
import fragments.autoCleaned
import injection.Injectable
import insets.edgeToEdge
import listeners.ActionButtonsScrollListener
import provision.InstanceProvider
import viewmodel.ViewModelFactory

class RecommendedProgramPreviewFragment :
    BaseBindingFragment<RecommendedProgramPreviewFragmentBinding>(
        RecommendedProgramPreviewFragmentBinding::inflate,
        com.jalvivo.workoutme.R.layout.recommended_program_preview_fragment,
        autoDisposeViewLifecycle = true
    ), Injectable {

    /**
     * This must be assigned before the block below builds the factory, or reading the lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: InstanceProvider<RecommendedProgramPreviewViewModel>

    private val viewModel: RecommendedProgramPreviewViewModel by viewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(RecommendedProgramPreviewViewModel::class.java)
    }
    /**
     * Each workout click from the adapter goes straight to the view model.
     */
    private val adapter by autoCleaned { WorkoutsListAdapter(clickCallback = { viewModel.onWorkoutClicked(it) }) }
    private val appBarOffsetChangeListener by autoCleaned { AppBarOffsetChangeListener(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            appBarLayout.addOnOffsetChangedListener(appBarOffsetChangeListener)
            // The reset is posted so it runs after the pending layout pass, not before the content
            // has been measured.
            scrollContent.post { scrollContent.scrollTo(0, 0) }
            scrollContent.setOnScrollChangeListener(ActionButtonsScrollListener(btnStart, btnLetsStart))
            workoutsList.adapter = adapter
            workoutsList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())

            // Collection pauses while the view is below STARTED and is cancelled when the view
            // lifecycle ends, so the adapter is never fed after the view is gone.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                viewModel.state.collect { adapter.submitList(it.workouts) }
            }

            toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
            // The callback is enabled from the start, so while the view is started it takes over
            // system back from the default handling and sends it to the same handler as the
            // toolbar arrow.
            val onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackClicked()
                }
            }
            // Tied to the view's lifecycle: the dispatcher only honours it while the view
            // is started and drops it on destroy.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                onBackPressedCallback
            )

            edgeToEdge(
                rootLayout,
                appBarLayout,
                collapsingToolbarLayout,
                collapsingToolbarImageContentLayout,
                ivProgramPreview
            )
        }
    }
}
