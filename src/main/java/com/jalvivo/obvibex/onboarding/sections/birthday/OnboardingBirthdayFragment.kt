/*
 * Shows the birthday onboarding step as a Compose screen driven by OnboardingBirthdayViewModel,
 * which is built by a ViewModelFactory wrapping the injected provider. The fragment observes the
 * view state and sets Compose content only for Content states, passing itself as host.
 * viewModelProvider must be assigned before onCreateView, where viewModel is first read.
 */
package com.jalvivo.obvibex.onboarding.sections.birthday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import g80.ViewModelEvent
import g80.ViewState
import jl.ViewModelHost
import k80.OnboardingBirthdayViewModel
import kl.ViewModelFactory
import javax.inject.Provider

class OnboardingBirthdayFragment : Fragment(), ViewModelHost {

    lateinit var viewModelProvider: Provider<OnboardingBirthdayViewModel>

    val viewModel: OnboardingBirthdayViewModel by viewModels { ViewModelFactory(viewModelProvider) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view lifecycle is destroyed, not the fragment's,
        // because a fragment on the back stack can outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        viewModel.viewState.observe(viewLifecycleOwner) {
            // Other states leave the current content unchanged, so the screen stays blank until
            // the first Content arrives.
            if (it is ViewState.Content) {
                setContent { OnboardingBirthdayContent(it, this@OnboardingBirthdayFragment) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent once the view exists, after the state observer has been registered in onCreateView.
        viewModel.sendEvent(ViewModelEvent.Created)
    }
}
