/*
 * Shows the special-event date onboarding step as Compose content inside a fragment. The view
 * model comes from the viewModels delegate with a factory over viewModelProvider, so
 * viewModelProvider must be assigned before onCreateView first reads viewModel. The view model's
 * state is collected into the screen, and the date, skip and continue callbacks send user actions
 * back to it.
 */
package com.jalvivo.obvibex.onboarding.sections.dategoalfitcoach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import di.ViewModelHost
import factory.ViewModelFactory
import inject.InstanceProvider
import kotlinx.coroutines.flow.asStateFlow
import onboardingstate.ViewModelEvent
import specialevent.SpecialEventScreen
import specialevent.SpecialEventUiState

class SpecialEventDateFragment : Fragment(), ViewModelHost {

    lateinit var viewModelProvider: InstanceProvider<SpecialEventUiState>

    private val viewModel: SpecialEventUiState by viewModels { ViewModelFactory(viewModelProvider) }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it lives and
            // ends with the view rather than with window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                SpecialEventScreen(
                    viewModel.state.asStateFlow().collectAsState(),
                    viewModel::onDateSelected,
                    viewModel::onSkipClicked,
                    viewModel::onContinueClicked,
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning from the back stack sends this event
        // again.
        viewModel.dispatch(ViewModelEvent.SpecialEventDateScreenViewed)
    }
}
