/*
 * Runs the screen for an active distance workout. When the view is created it builds an adapter
 * over the binding, observes the presenter's state and asks the presenter to load the workout. It
 * then wires the start, stop and pause buttons and a back-press callback. Resume, pause and view
 * destruction are forwarded to the presenter. The presenter is built on first use from
 * `presenterFactory`, which must therefore be set before onViewCreated.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.distance

import screen.PolicyDialogScreen
import workout.ActiveWorkoutPresenter
import workout.PresenterFactory
import distance.ActionClickListener
import distance.BackPressedCallback
import distance.DistanceAdapter
import distance.PauseClickListener
import distance.StateObserver
import distance.StopClickListener
import android.os.Bundle
import android.view.View
import com.jalvivo.obvibex.trainings.databinding.ActiveWelneNixFragmentBinding
import base.ViewBindingFragment
import utils.unsafeLazy

internal class ActiveWelneNixFragment : ViewBindingFragment<ActiveWelneNixFragmentBinding>(
    inflater = ActiveWelneNixFragmentBinding::inflate,
    contentLayoutId = com.jalvivo.obvibex.trainings.R.layout.active_distance_workout_fragment,
), PolicyDialogScreen {

    /**
     * Built from the binding in onViewCreated, so it is null until the first view exists.
     */
    private var adapter: DistanceAdapter? = null

    lateinit var presenterFactory: PresenterFactory

    private val presenterLazy: Lazy<ActiveWorkoutPresenter> = unsafeLazy {
        presenterFactory.create(this)
    }

    /**
     * Each read goes through `presenterLazy`, so the first read creates the presenter and later
     * reads reuse it.
     */
    private inline val presenter: ActiveWorkoutPresenter
        get() = presenterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DistanceAdapter(binding)
        with(binding) {
            // Observation is bound to viewLifecycleOwner rather than the fragment, so each
            // recreated view registers its own StateObserver.
            presenter.state.observe(
                viewLifecycleOwner,
                StateObserver(this@ActiveWelneNixFragment),
            )
            presenter.loadWorkout()

            startButton.setOnClickListener(ActionClickListener(0, this@ActiveWelneNixFragment))
            circleStopButton.setOnClickListener(StopClickListener(this@ActiveWelneNixFragment))
            circlePauseButton.setOnClickListener(PauseClickListener(0, this@ActiveWelneNixFragment))
            // Tied to the view's lifecycle: back presses are caught only while it is started,
            // and the callback is removed when it is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                BackPressedCallback(this@ActiveWelneNixFragment),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Pause is not reported while the fragment is being removed.
        if (!isRemoving) presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Runs on every view destruction, before the base class tears the view down, not only when
        // the fragment itself is destroyed.
        presenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
