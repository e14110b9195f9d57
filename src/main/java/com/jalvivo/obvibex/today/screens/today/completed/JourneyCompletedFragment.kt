/*
 * Shows the completed-journey screen. It inflates its layout through
 * JourneyCompletedFragmentBindingInflater and takes its JourneyCompletedViewModel from a store
 * scoped to the today navigation graph, built from viewModelProvider. Once the view exists, it
 * renders recomendedJourneyTestImage with JourneyCompletedStateRenderer and registers a back-press
 * callback. View creation and each resume send analytics events through the view model.
 */
package com.jalvivo.obvibex.today.screens.today.completed

import android.os.Bundle
import android.view.View
import androidx.navigation.navGraphViewModels
import base.BaseBindingFragment
import com.jalvivo.workoutme.R
import databinding.TodayJourneyCompletedFragmentBinding
import di.Injectable
import inject.InstanceProvider
import journeycompleted.JourneyCompletedBackPressedCallback
import journeycompleted.JourneyCompletedEvent
import journeycompleted.JourneyCompletedStateRenderer
import journeycompleted.JourneyCompletedViewModel
import viewmodelfactory.ProviderViewModelFactory

class JourneyCompletedFragment :
    BaseBindingFragment<TodayJourneyCompletedFragmentBinding>(
        JourneyCompletedFragmentBindingInflater,
        R.layout.today_journey_completed_fragment
    ), Injectable {

    /**
     * Must be set before viewModel is first read, because the factory lambda uses it; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: InstanceProvider<JourneyCompletedViewModel>

    // Shared with the other screens of the today navigation graph
    val viewModel: JourneyCompletedViewModel by navGraphViewModels(R.id.today_graph) {
        ProviderViewModelFactory(viewModelProvider)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen logs Resumed again, while
        // ViewCreated follows only each new view.
        viewModel.analytics.send(JourneyCompletedEvent.Resumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(viewModel) {
                // Observing with viewLifecycleOwner stops rendering when the view is destroyed,
                // even if the fragment itself stays alive.
                recomendedJourneyTestImage.observe(
                    viewLifecycleOwner,
                    JourneyCompletedStateRenderer(this@JourneyCompletedFragment)
                )
            }
        }
        viewModel.analytics.send(JourneyCompletedEvent.ViewCreated)
        // Registering with the view lifecycle as owner keeps the callback active only while the view
        // is started. It is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, JourneyCompletedBackPressedCallback(this))
    }
}
