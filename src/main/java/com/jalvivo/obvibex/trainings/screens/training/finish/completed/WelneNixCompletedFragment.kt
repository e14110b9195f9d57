/*
 * Shows a completed-workout summary made of the elapsed time and a list of stat items from the
 * WorkoutCompletedPresenter's view state. onViewCreated attaches the adapter to the recycler,
 * wires the finish button, subscribes to the state, and only then calls initialize and load. Each
 * new state replaces the timer text and submits its items to the adapter. Back presses go to
 * DistanceBackPressedCallback.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import screens.PolicyDialogScreen
import workoutcompleted.DistanceBackPressedCallback
import workoutcompleted.WorkoutCompletedPresenter
import workoutcompleted.WorkoutCompletedPresenterFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import autoclear.autoCleared
import base.BaseFragment
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.WelneNixCompletedFragmentBinding
import delegates.unsafeLazy
import javax.inject.Inject

internal class WelneNixCompletedFragment :
    BaseFragment<WelneNixCompletedFragmentBinding>(
        WelneNixCompletedFragmentBinding::inflate,
        R.layout.distance_workout_completed_fragment
    ),
    PolicyDialogScreen {

    @Inject
    lateinit var presenterFactory: WorkoutCompletedPresenterFactory
    private val presenter: WorkoutCompletedPresenter by unsafeLazy {
        ViewModelProvider(this, presenterFactory)[WorkoutCompletedPresenter::class.java]
    }

    /**
     * Created on first use by the autoCleared delegate, and setupRecycler and setupUi both read
     * this same instance.
     */
    private val adapter: WelneNixStatsAdapter by autoCleared { WelneNixStatsAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The recycler gets its adapter before the observer is added, so the items from the first
        // state land in an attached list.
        binding.setupRecycler()
        binding.setupView()

        presenter.viewState.observe(viewLifecycleOwner) { viewState -> binding.setupUi(viewState) }
        presenter.initialize()
        presenter.load()

        // Add Back Pressed Callback
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = DistanceBackPressedCallback(this)
        )
    }

    private fun WelneNixCompletedFragmentBinding.setupRecycler() {
        rvDistanceStats.adapter = adapter
    }

    private fun WelneNixCompletedFragmentBinding.setupView() {
        btnFinish.setOnClickListener { presenter.publishFinish() }
    }

    private fun WelneNixCompletedFragmentBinding.setupUi(viewState: WorkoutCompletedViewState) {
        tvTimer.text = viewState.time
        // The full item list from the state is handed over each time, and the adapter decides what
        // to redraw.
        adapter.submitList(viewState.items)
    }
}
