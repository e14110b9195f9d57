/*
 * Shows the onboarding congratulations screen as Compose content inside a fragment, wired to a
 * view model built from an injected provider. State flows from the view model into the screen, and
 * the screen's events flow back through dispatch.
 */
package com.jalvivo.obvibex.onboarding.sections.congratulations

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
import javax.inject.Provider
import kotlinx.coroutines.flow.asStateFlow
import onboarding.ViewModelEvent
import viewmodel.ViewModelFactory

public class CongratulationsFragment : Fragment(), ViewModelHost {

    /**
     * Must be assigned before the view model is first read, since the lazy factory below reads it
     * then.
     */
    public lateinit var viewModelProvider: Provider<CongratulationsViewModel>

    private val viewModel by viewModels<CongratulationsViewModel> { ViewModelFactory(viewModelProvider) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // it ends with the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        // The read-only state is collected as Compose State, so each new value recomposes the
        // screen.
        setContent { CongratulationsScreen(viewModel.state.asStateFlow().collectAsState(), viewModel::dispatch) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the event is sent again when the view is rebuilt.
        viewModel.dispatch(ViewModelEvent.CongratulationsShown)
    }
}
