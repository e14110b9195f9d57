/*
 * Sets up a program preview screen with a collapsing app bar, a scroll area and a workouts list.
 * The scroll listener receives btnStart and btnLetsStart. The toolbar pops the back stack, and
 * insets are applied to the header views. ProgramPreviewViewModel is built lazily from the
 * injected provider and asked to load the program once the fragment is started.
 */
package com.jalvivo.obvibex.trainings.screens.program

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import autoclean.autoCleaned
import com.jalvivo.obvibex.common.views.list.DisabledPredictiveItemAnimationsLayoutManager
import com.jalvivo.obvibex.trainings.databinding.RecommendedProgramPreviewFragmentBinding
import com.jalvivo.workoutme.R
import com.google.android.material.appbar.AppBarLayout
import appbar.AppBarOffsetListener
import insets.applyInsets
import javax.inject.Inject
import javax.inject.Provider
import ui.WelneNixPreviewView
import viewbinding.ViewBindingFragment
import viewmodel.ViewModelFactory
import tasks.ScrollRunnable
import scroll.ScrollChangeListener

class RecommendedProgramPreviewFragment : ViewBindingFragment<RecommendedProgramPreviewFragmentBinding>(
    RecommendedProgramPreviewFragmentBinding::inflate,
    R.layout.recommended_program_preview_fragment,
    true
), WelneNixPreviewView
{

    @Inject
    lateinit var viewModelProvider: Provider<ProgramPreviewViewModel>
    // This is scoped to this fragment, so the same ProgramPreviewViewModel survives view
    // recreation. The provider must already be injected when onViewCreated first reads it.
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(ProgramPreviewViewModel::class.java)
    }

    private val adapter by autoCleaned { WorkoutsListAdapter(WorkoutClickListener(this)) }
    private val appBarOffsetChangeListener: AppBarLayout.OnOffsetChangedListener by autoCleaned {
        AppBarOffsetListener(this, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(appBarOffsetChangeListener)
        // View.post runs the ScrollRunnable later on the main thread, not during onViewCreated,
        // when the content has not been laid out yet.
        binding.scrollContent.post(
            ScrollRunnable(5, binding)
        )
        binding.scrollContent.setOnScrollChangeListener(
            ScrollChangeListener(binding.btnStart, binding.btnLetsStart)
        )
        // The adapter's WorkoutClickListener receives this fragment, so row clicks go back through
        // it.
        binding.workoutsList.adapter = adapter
        binding.workoutsList.layoutManager = DisabledPredictiveItemAnimationsLayoutManager(requireContext())

        // This uses the fragment's lifecycleScope, not the view's, so loadProgram starts once for
        // each view creation and waits until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            viewModel.loadProgram()
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        applyInsets(
            binding.rootLayout,
            binding.appBarLayout,
            binding.collapsingToolbarLayout,
            binding.collapsingToolbarImageContentLayout,
            binding.ivProgramPreview
        )
    }
}
