/*
 * Shows the screen that follows a finished workout. It binds the layout, renders the view model's
 * state and wires the save and share buttons. Back presses go through a custom callback. The view
 * model is built lazily from the injected provider, so injection must be done before the view is
 * created. On each view creation, observation of state is registered before load() runs and before
 * the Initialized event is sent.
 */
package com.jalvivo.obvibex.trainings.screens.training.finish.completed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.workoutme.R
import e70.Event
import f70.SharedViewModel
import io.reactivex.internal.disposables.DisposableHelper
import javax.inject.Inject
import javax.inject.Provider
import mh.WelneNixPreviewView
import ni.ViewBindingFragment
import nh.ViewModelFactory
import o70.BackPressedCallback
import o70.WorkoutCompletedRenderer
import o70.WorkoutCompletedViewModel
import reactive.SubscriptionObserver
import rh.Analytics
import t60.WorkoutCompletedFragmentBinding

internal class WorkoutCompletedFragment :
    ViewBindingFragment<WorkoutCompletedFragmentBinding>(
        WorkoutCompletedFragmentBinding::inflate,
        R.layout.workout_completed_fragment
    ),
    WelneNixPreviewView {

    @Inject
    lateinit var viewModelProvider: Provider<WorkoutCompletedViewModel>

    @Inject
    lateinit var sharedViewModelFactory: Provider<SharedViewModel>

    @Inject
    lateinit var analytics: Analytics

    /**
     * Created on first access in onViewCreated and scoped to this fragment, so the injected
     * provider is consulted only when no stored instance exists yet.
     */
    private val viewModel: WorkoutCompletedViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))
            .get(WorkoutCompletedViewModel::class.java)
    }
    private var disposable: SubscriptionObserver? = null

    companion object {
        const val initialIndex: Int = 0
    }

    override fun onDestroyView() {
        disposable?.let(DisposableHelper::dispose)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            // Each recreated view gets fresh listeners and a fresh renderer, while the view model
            // and its data carry over.
            btnSave.setOnClickListener {
                viewModel.save()
            }
            val renderer = WorkoutCompletedRenderer(this)
            // Observing with viewLifecycleOwner stops delivery to this renderer, and the binding
            // it holds, once the view is destroyed.
            viewModel.state.observe(viewLifecycleOwner) { renderer(it) }
            viewModel.load()
            viewModel.events.accept(Event.Initialized)
            tvShareButton.setOnClickListener {
                // The view model receives the layout view itself, not a snapshot of it.
                viewModel.share(sharedContentLayout)
            }

            // The callback is tied to the view's lifecycle and is removed automatically when
            // the view is destroyed.
            requireActivity().onBackPressedDispatcher
                .addCallback(viewLifecycleOwner, BackPressedCallback(this@WorkoutCompletedFragment))
        }
    }
}
