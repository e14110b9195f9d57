/*
 * Shows the summary of a finished workout, with elapsed time, result and calories burned, all read
 * from the WorkoutCompletedPresenter's view state. onViewCreated wires the click listeners,
 * subscribes to the state, and only then calls initialize and load, so whatever they publish gets
 * drawn. The finish button passes control back to the presenter through publishFinish. Back
 * presses go to BackPressedCallback.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import screens.PolicyDialogScreen
import workoutcontroller.OldWorkoutController
import workoutcompleted.BackPressedCallback
import workoutcompleted.WorkoutCompletedPresenter
import workoutcompleted.WorkoutCompletedPresenterFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.WorkoutCompletedFragmentBinding
import delegates.unsafeLazy
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class OldWorkoutCompletedFragment :
    BaseFragment<WorkoutCompletedFragmentBinding>(
        WorkoutCompletedFragmentBinding::inflate,
        R.layout.workout_completed_fragment
    ),
    PolicyDialogScreen {

    @Inject
    lateinit var presenterFactory: WorkoutCompletedPresenterFactory
    /**
     * Created lazily from this fragment's ViewModelProvider with the injected factory, so it must
     * not be read before injection has happened.
     */
    private val presenter: WorkoutCompletedPresenter by unsafeLazy {
        ViewModelProvider(this, presenterFactory)[WorkoutCompletedPresenter::class.java]
    }

    private var controller: OldWorkoutController? = null

    private var disposable: Disposable? = null

    override fun onDestroyView() {
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setupView()

        // Subscribed before initialize and load so that no state they publish is missed.
        presenter.viewState.observe(viewLifecycleOwner) { viewState -> binding.setupUi(viewState) }
        presenter.initialize()
        presenter.load()

        // Add Back Pressed Callback
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = viewLifecycleOwner,
            onBackPressedCallback = BackPressedCallback(this)
        )
    }

    private fun WorkoutCompletedFragmentBinding.setupView() {
        // Finishing is routed through the presenter rather than handled by the fragment itself.
        btnFinish.setOnClickListener { presenter.publishFinish() }
        tvShowStats.setOnClickListener { controller?.showStats(this) }
    }

    private fun WorkoutCompletedFragmentBinding.setupUi(viewState: WorkoutCompletedViewState) {
        // The three strings arrive already formatted in the view state and are copied into their
        // views as they are.
        tvTimer.text = viewState.time
        tvWorkoutResult.text = viewState.workoutResult
        tvCaloriesBurned.text = viewState.caloriesBurnedResult
    }

    companion object {
        const val INDEX = 0
    }
}
