/*
 * Shows a debug panel inside a Compose-based fragment. The panel is backed by a
 * DebugPanelViewModel built by the injected factory.
 */
package com.jalvivo.obvibex.onboarding.debug

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import onboarding.debugpanel.DebugPanelViewModel
import onboarding.debugpanel.DebugPanelViewModelFactory
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory

internal class OnboardingDebugPanelFragment : ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: DebugPanelViewModelFactory

    /**
     * Resolved lazily, so viewModelFactory must be injected before the first access. The
     * fragment-scoped ViewModel survives configuration changes.
     */
    private val viewModel by viewModels<DebugPanelViewModel> { SimpleViewModelProviderFactory { viewModelFactory.get() } }

    /**
     * The ViewModel is passed in as the screen's store.
     */
    override val content: @Composable () -> Unit get() = {
        BaseOnboardingScreen(store = viewModel)
    }
}
