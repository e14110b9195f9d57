package com.jalvivo.obvibex.onboarding.screens.specialevent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import specialevent.SpecialEventContent
import onboarding.specialevent.SpecialEventViewModel
import onboarding.specialevent.SpecialEventViewModelFactory

internal class SpecialEventFragment : ComposeFragment() {
    private val viewModel by viewModels<SpecialEventViewModel>(factoryProducer = { viewModelFactory })

    lateinit var viewModelFactory: SpecialEventViewModelFactory

    /**
     * Composing this content reads viewModel, so viewModelFactory must be assigned before the
     * first composition, or the lateinit access throws.
     */
    override val content: @Composable () -> Unit get() = {
        SpecialEventContent(
            eventChanges = viewModel.eventChanges,
            viewState = viewModel.stateChanges,
        )
    }
}
