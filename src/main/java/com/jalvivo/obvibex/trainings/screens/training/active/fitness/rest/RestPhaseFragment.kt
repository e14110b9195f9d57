/*
 * Hosts the rest phase of an active workout by connecting a skip button and a RestPhaseController
 * to an ActiveWorkoutPresenter built by the injected factory. Each view state from the presenter
 * goes through setupUi into the controller. Resume and pause lifecycle events are passed on to the
 * presenter.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.fitness.rest

import activeworkout.ActiveWorkoutPresenter
import activeworkout.PresenterFactory
import restphase.RestPhaseBackPressedCallback
import restphase.RestPhaseController
import screens.PolicyDialogScreen
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.obvibex.trainings.R
import com.jalvivo.obvibex.trainings.databinding.ActiveWorkoutRestFragmentBinding
import delegates.unsafeLazy
import javax.inject.Inject

internal open class RestPhaseFragment(
    layoutId: Int = R.layout.active_workout_rest_fragment
) : BaseFragment<ActiveWorkoutRestFragmentBinding>(ActiveWorkoutRestFragmentBinding::inflate, layoutId),
    PolicyDialogScreen {

    @Inject
    lateinit var presenterFactory: PresenterFactory
    /**
     * Resolved on first access from this fragment's ViewModelProvider, so presenterFactory must be
     * injected before any lifecycle method touches it.
     */
    private val presenter: ActiveWorkoutPresenter by unsafeLazy {
        ViewModelProvider(this, presenterFactory)[ActiveWorkoutPresenter::class.java]
    }

    /**
     * Stays null until onViewCreated, so setupUi ignores a state that arrives before the view
     * exists.
     */
    private var controller: RestPhaseController? = null

    final override fun onPause() {
        // Skipped while the fragment is being removed, so leaving the screen does not pause the
        // workout.
        if (!isRemoving) presenter.pause()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built before the presenter is initialized and observed, so the first emitted state
        // already has a controller to receive it.
        controller = RestPhaseController(fragment = this, binding = binding)
        binding.setupView()

        presenter.initialize()
        presenter.viewState.observe(viewLifecycleOwner, ::setupUi)

        // Add Back Pressed Callback
        requireActivity().onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = RestPhaseBackPressedCallback(this)
        )
    }

    private fun ActiveWorkoutRestFragmentBinding.setupView() {
        buttonRestSkip.setOnClickListener { presenter.skipRest() }
    }

    private fun setupUi(viewState: RestViewState) {
        // Each state is turned into the controller's model with asModel before it is handed over.
        controller?.setModel(viewState.asModel())
    }

    companion object {
        const val INDEX = 0
    }
}
