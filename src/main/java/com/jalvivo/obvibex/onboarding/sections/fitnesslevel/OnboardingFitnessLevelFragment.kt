/*
 * Shows the onboarding fitness-level screen. Every seek bar progress change is mapped through
 * fromProgress and create into a level and dispatched on the view model's event bus.
 * FitnessLevelStateRenderer draws uiState back into the binding. onViewCreated wires the
 * listeners, starts observing and then sends Initialize, and onDestroyView detaches the seek bar
 * listener.
 */
package com.jalvivo.obvibex.onboarding.sections.fitnesslevel

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.jalvivo.obvibex.usercommon.databinding.FitnessLevelFragmentBinding
import com.jalvivo.workoutme.R
import delegates.unsafeLazy
import events.FitnessLevelEvents
import events.ViewModelEvent
import factory.ProviderViewModelFactory
import fitnessviewmodel.FitnessLevelStateRenderer
import fitnessviewmodel.FitnessLevelViewModel
import fitnessviewmodel.NextClickListener
import injection.ViewModelHost
import javax.inject.Inject
import javax.inject.Provider
import listeners.NavigationClickListener
import mapping.fromProgress
import model.create

class OnboardingFitnessLevelFragment :
    BaseFragment<FitnessLevelFragmentBinding>(
        FitnessLevelFragmentBinding::inflate,
        R.layout.fitness_level_fragment
    ),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<FitnessLevelViewModel>

    /**
     * Built on first access and scoped to this fragment, so viewModelProvider must already be
     * injected by then or the lateinit read throws.
     */
    private val viewModel by unsafeLazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider)).get(FitnessLevelViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            nextButton.text = getString(R.string.onboarding_next)
            nextButton.setOnClickListener(NextClickListener(0, this@OnboardingFitnessLevelFragment))
            toolbar.setNavigationOnClickListener(NavigationClickListener(24, this@OnboardingFitnessLevelFragment))
            seekbarLevel.setOnSeekBarChangeListener(seekBarListener)
        }
        // Observing before sending Initialize means the renderer is attached when the first state
        // arrives, and tying it to viewLifecycleOwner drops the observer once the view is
        // destroyed.
        viewModel.uiState.observe(viewLifecycleOwner, Observer(FitnessLevelStateRenderer(binding, this)))
        viewModel.sendEvent(ViewModelEvent.Initialize)
    }

    override fun onDestroyView() {
        // Clears the listener while the view still exists, before super.onDestroyView runs.
        requireView().findViewById<SeekBar>(R.id.seekbarLevel).setOnSeekBarChangeListener(null)
        super.onDestroyView()
    }

    private val seekBarListener = object : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Keep the dialog triangle centred above the thumb, except near the ends of the bar
            if (progress in MIN_SEEKER_TRIANGLE_THRESHOLD until MAX_SEEKER_TRIANGLE_THRESHOLD) {
                // Only progress 4 to 95 moves the triangle, because until excludes 96; at 3 or 96
                // it keeps its last margin.
                binding.ivDialogTriangle.updateLayoutParams<MarginLayoutParams> {
                    // For example, a thumb left edge of 300 px and a triangle size of 24 px give a
                    // left margin of 300 - 12 = 288.
                    leftMargin =
                        seekBar.thumb.bounds.left -
                        (resources.getDimension(R.dimen.seekbar_triangle_size) / 2).toInt()
                }
            }
            val fitnessLevelItem = fromProgress(seekBar.progress)
            // Dividing by 100.0 keeps a fraction, so a value of 40 becomes 0.4.
            val fitnessLevel = create(fitnessLevelItem.fitnessLevel.value / 100.0)
            // Runs on every progress change, whether or not the user made it, since fromUser is
            // not checked.
            viewModel.eventBus.dispatch(FitnessLevelEvents.LevelChanged(fitnessLevel))
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
        override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
    }

    companion object {
        private const val MIN_SEEKER_TRIANGLE_THRESHOLD = 4
        private const val MAX_SEEKER_TRIANGLE_THRESHOLD = 96
    }
}
