/*
 * Fragment that shows the fasting onboarding screen in Compose instead of an inflated layout. Its
 * view model is taken from the fasting navigation graph and built from an injected provider. The
 * screen reads the view model's state through a flow wrapper. Plan, done and close clicks go
 * straight back to the view model.
 */
package com.jalvivo.obvibex.fasting.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navGraphViewModels
import com.jalvivo.workoutme.R
import javax.inject.Inject
import javax.inject.Provider
import lg.ScreenView
import mg.ViewModelFactory
import tp.FastingOnboardingScreen
import tp.FastingOnboardingStateFlow
import tp.FastingOnboardingViewModel
import wp.FastingOnboardingViewState

class FastingOnboardingFragment : Fragment(), ScreenView {

    @Inject
    lateinit var viewModelProvider: Provider<FastingOnboardingViewModel>
    /**
     * Scoping the view model to fasting_graph lets other destinations in that graph share this
     * instance. The provider must be injected before the first access, because the factory reads
     * it then.
     */
    private val viewModel by navGraphViewModels<FastingOnboardingViewModel>(R.id.fasting_graph) {
        ViewModelFactory(viewModelProvider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the window detaches, so it lives exactly as long as the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                FastingOnboardingScreen(
                    state = FastingOnboardingStateFlow(viewModel.state)
                        .collectAsState(initial = FastingOnboardingViewState.Initial()),
                    onPlanClick = { viewModel.onPlanClick() },
                    onDoneClick = { viewModel.onDoneClick() },
                    onCloseClick = { viewModel.onCloseClick() }
                )
            }
        }
    }
}
