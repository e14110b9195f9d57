/*
 * Shows the special event date onboarding step, feeding its screen a fragment-scoped view model
 * built from an injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.specialevent.date

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import onboarding.compose.SpecialEventDateScreen
import common.viewmodel.SimpleViewModelProviderFactory
import onboarding.compose.SpecialEventDateViewModel
import onboarding.compose.SpecialEventDateViewModelFactory
import javax.inject.Inject

class SpecialEventDateFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: SpecialEventDateViewModelFactory

    /**
     * Built lazily on first read, so viewModelFactory must be injected before content is composed
     * or the lateinit read throws.
     */
    private val viewModel by viewModels<SpecialEventDateViewModel> { SimpleViewModelProviderFactory(viewModelFactory) }

    override val content: @Composable () -> Unit get() = {
        SpecialEventDateScreen(viewModel)
    }
}
