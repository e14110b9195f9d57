/*
 * Shows the wellness plan onboarding step as a Compose-only screen. onCreateView returns a
 * ComposeView that renders WellnessPlanContent from the view model's state and passes continue and
 * back actions to the view model. onViewCreated then reports that the plan screen was shown.
 */
package com.jalvivo.obvibex.onboarding.sections.wellnessplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import b2.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import g80.ViewModelEvent
import jl.ViewModelHost
import kl.ViewModelProviderFactory
import se1.asStateStream
import v90.WellnessPlanContent
import v90.WellnessPlanViewModel
import javax.inject.Provider

internal class WellnessPlanFragment : Fragment(),
    ViewModelHost {

    /**
     * Must be set before viewModel is first used, because the viewModels factory reads it when it
     * creates the view model.
     */
    lateinit var viewModelProvider: Provider<WellnessPlanViewModel>

    private val viewModel: WellnessPlanViewModel by viewModels {
        ViewModelProviderFactory(viewModelProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            // Method references hand over the actions without calling them, so the view model runs
            // only on user input.
            WellnessPlanContent(
                stateFlow = viewModel.state.asStateStream().collectAsState(),
                continueAction = viewModel::planScreenContinueAction,
                backAction = viewModel::planScreenBackAction
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the ComposeView, and again for every new view, so
        // the event repeats when the fragment returns from the back stack.
        viewModel.sendEvent(ViewModelEvent.PlanScreenShown)
    }
}
