/*
 * Runs a fixed-length "calculating" screen and then tells the view model to move on by itself.
 * When the view is created, the fragment blocks back navigation, reports that the screen was
 * shown, runs a 3.8 second progress animation and fades in four labels at staggered delays.
 * Separately, each onStart schedules a 4 second auto-advance on the root layout, and onStop
 * cancels it, so the advance can only fire while the fragment is started.
 */
package com.jalvivo.obvibex.onboarding.sections.bmi

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import bmi.CalculatingBmiUpdateListener
import bmi.CalculatingBmiViewModel
import com.jalvivo.workoutme.R
import databinding.CalculatingBmiFragmentBinding
import di.ViewModelHost
import factory.ViewModelFactory
import fragments.BaseFragment
import javax.inject.Provider
import javax.inject.Inject
import onboardingflow.ViewModelEvent
import util.lazyViewModel
import views.fadeInText

class CalculatingBmiFragment :
    BaseFragment<CalculatingBmiFragmentBinding>(CalculatingBmiFragmentBinding::inflate, R.layout.calculating_bmi_fragment),
    ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<CalculatingBmiViewModel>
    /**
     * Built on first access, so viewModelProvider must already be injected before anything touches
     * viewModel.
     */
    private val viewModel by lazyViewModel {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider))[CalculatingBmiViewModel::class.java]
    }

    /**
     * Held in a field so that onStop can cancel the same instance that onStart posted.
     */
    private val autoAdvanceRunnable = Runnable {
        viewModel.onCalculationFinished(Unit)
    }

    override fun onStart() {
        super.onStart()
        // Each start re-posts the runnable, so after a stop and a restart the full 4000 ms
        // countdown begins again rather than resuming.
        binding.rootLayout.postDelayed(autoAdvanceRunnable, 4000L)
    }

    override fun onStop() {
        // Removed before super.onStop so that a pending advance cannot fire on a stopped fragment.
        binding.rootLayout.removeCallbacks(autoAdvanceRunnable)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle, so back presses are swallowed only while it is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressedCallback(true)
        )

        viewModel.dispatch(ViewModelEvent.CalculatingBmiShown)

        // Initialize progress bar animation
        ValueAnimator
            .ofInt(DEFAULT_INDEX, binding.loader.max)
            .setDuration(3_800L)
            .apply {
                // Each animated value from DEFAULT_INDEX up to loader.max goes to this listener
                // together with the binding and this fragment.
                addUpdateListener(CalculatingBmiUpdateListener(binding, this@CalculatingBmiFragment))
                start()
            }

        // Apply fade-in animation to the loaded labels
        binding.tvAnalyzingProfileLoaded.fadeInText(delay = 1_000L)
        binding.tvEstimatingAgeLoaded.fadeInText(delay = 1_800L)
        binding.tvAdaptingPlanLoaded.fadeInText(delay = 2_600L)
        // The last label appears at 3300 ms, before the animator ends at 3800 ms and the
        // auto-advance fires at 4000 ms.
        binding.tvSelectingSuitableLoaded.fadeInText(delay = 3_300L)
    }

    companion object {
        /**
         * Start value of the progress animation.
         */
        const val DEFAULT_INDEX = 0
    }

    class BackPressedCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
        // Back navigation is ignored on this screen
        override fun handleOnBackPressed() = Unit
    }
}
