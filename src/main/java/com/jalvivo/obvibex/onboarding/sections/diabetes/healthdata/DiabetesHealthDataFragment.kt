/*
 * Shows the diabetes health-data onboarding step as a Compose screen backed by
 * DiabetesTypeViewModel. onCreateView maps the view model's ViewState LiveData into
 * HealthDataState, observes it inside the composition and sends each screen callback back to the
 * view model. It then submits LoadDiabetesHealthData every time the view is created. Any state
 * other than ViewState.Loaded renders as a default, unselected green state.
 */
package com.jalvivo.obvibex.onboarding.sections.diabetes.healthdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.map
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import diabetes.DiabetesTypeViewModel
import diabetesui.DiabetesHealthDataScreen
import diabetesui.HealthDataState
import javax.inject.Provider
import injection.ViewModelHost
import onboardingflow.ViewModelEvent
import onboardingflow.ViewState
import viewmodelfactory.ViewModelFactory

class DiabetesHealthDataFragment : Fragment(), ViewModelHost {

    /**
     * Must be assigned before viewModel is first read in onCreateView, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelProvider: Provider<DiabetesTypeViewModel>
    private val viewModel: DiabetesTypeViewModel by viewModels { ViewModelFactory(viewModelProvider) }

    /**
     * Any non-Loaded state falls back to the same default used as the composition's initial value,
     * so the screen always has a HealthDataState to draw.
     */
    object ViewStateMapper : (ViewState) -> HealthDataState {
        override fun invoke(viewState: ViewState): HealthDataState {
            return if (viewState is ViewState.Loaded) {
                viewState.state
            } else {
                HealthDataState(false, ColorScheme.GREEN)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition only when the fragment's view lifecycle is destroyed, not
            // on a mere detach from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            val viewState = viewModel.viewState.map(ViewStateMapper)

            setContent {
                val state = viewState.observeAsState(
                    initial = HealthDataState(false, ColorScheme.GREEN)
                )

                // Inside with, each callback is a reference bound to this view model instance.
                with(viewModel) {
                    DiabetesHealthDataScreen(
                        viewState = state,
                        onCloseClick = ::onCloseClick,
                        onNextClick = ::onNextClick,
                        onOptionSelected = ::onOptionSelected,
                        onContinueClick = ::onContinueClick,
                    )
                }
            }
        }.also { viewModel.submit(ViewModelEvent.LoadDiabetesHealthData) }
    }

}
