/*
 * Shows the fitness-level summary as Compose UI inside a ComposeView, fed by the view model's
 * state, with next and back actions that wrap the same view model. Once the view exists, a
 * ScreenOpened event carrying Start goes onto the event bus.
 */
package com.jalvivo.obvibex.onboarding.sections.fitnesslevel.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import events.FitnessLevelEvents
import events.ViewModelEvent
import factory.ProviderViewModelFactory
import injection.ViewModelHost
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.asStateFlow
import summaryui.DiabetesTypeViewModel
import summaryui.FitnessLevelSummaryContent

class SummaryFitnessLevelFragment : Fragment(), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>

    /**
     * The factory lambda runs on first access, so viewModelProvider must be injected before
     * onCreateView reads viewModel.
     */
    private val viewModel: DiabetesTypeViewModel by viewModels { ProviderViewModelFactory(viewModelProvider) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // ComposeView detaches from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            FitnessLevelSummaryContent(
                viewModel.state.asStateFlow().collectAsState(),
                SummaryNextAction(viewModel),
                SummaryBackAction(viewModel)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent from onViewCreated, so it fires again each time the view is recreated, such as on
        // returning from the back stack.
        viewModel.eventBus.dispatch(FitnessLevelEvents.ScreenOpened(ViewModelEvent.Start))
    }
}
