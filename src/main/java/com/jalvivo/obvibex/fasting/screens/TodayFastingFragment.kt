/*
 * Shows today's fasting screen and routes its user input and lifecycle into a view model shared by
 * the fasting navigation graph. Toolbar navigation, the control button and system back presses all
 * go to listeners that receive this fragment as a FastingScreenListener. On view creation it
 * starts observing state, then sends Init, then the start time taken from the navigation
 * arguments.
 */
package com.jalvivo.obvibex.fasting.screens

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import com.jalvivo.obvibex.fasting.databinding.TodayFastingFragmentBinding
import com.jalvivo.workoutme.R
import javax.inject.Provider
import events.FastingEvent
import fasting.FastingBackCallback
import fasting.FastingClickListener
import fasting.TodayFastingFragmentArgs
import fasting.TodayFastingViewModel
import fasting.observeState
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.FastingScreenListener
import factory.ViewModelFactory
import views.bindToolbar

class TodayFastingFragment :
    BaseBindingFragment<TodayFastingFragmentBinding>(
        inflater = TodayFastingFragmentBinding::inflate,
        layoutId = R.layout.today_fasting_fragment,
        adjustToolbar = true,
    ),
    FastingScreenListener {

    @Inject
    lateinit var viewModelProvider: Provider<TodayFastingViewModel>

    /**
     * Scoped to the fasting_graph back stack entry, so every destination in that graph gets the
     * same instance; the factory reads viewModelProvider, which must be injected before first
     * access.
     */
    private val viewModel: TodayFastingViewModel by navGraphViewModels(R.id.fasting_graph) {
        ViewModelFactory(viewModelProvider)
    }

    private val navArgs: TodayFastingFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The second argument selects which click action the listener performs
            toolbar.setNavigationOnClickListener(FastingClickListener(this@TodayFastingFragment, 0))
            // Passing the view as lifecycle owner limits the callback to while the view is
            // started, and removes it when the view is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                FastingBackCallback(true, this@TodayFastingFragment)
            )
            scrollView.bindToolbar(toolbar)
            // The observation coroutine is cancelled when the view is destroyed and restarted with
            // each new view.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.observeState() }
            viewModel.send(FastingEvent.Init)
            btnFastingControl.setOnClickListener(FastingClickListener(this@TodayFastingFragment, 1))
        }
        // Sent after Init, so the start time is applied to the initialised state.
        viewModel.send(FastingEvent.SetStartTime((navArgs.startTime)))
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
