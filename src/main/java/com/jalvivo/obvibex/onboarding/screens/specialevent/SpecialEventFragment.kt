/*
 * Shows the special event screen in a Compose fragment whose view model is built by a settable
 * factory.
 */
package com.jalvivo.obvibex.onboarding.screens.specialevent

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import onboarding.specialevent.SpecialEventScreen
import onboarding.specialevent.SpecialEventViewModel
import onboarding.specialevent.SpecialEventViewModel_Factory

internal class SpecialEventFragment : ComposeFragment() {
    private val viewModel by viewModels<SpecialEventViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Must be set before viewModel's first read, when viewModels lazily calls the producer.
     */
    lateinit var viewModelFactory: SpecialEventViewModel_Factory

    override val content: @Composable () -> Unit get() = {
        SpecialEventScreen(viewModel)
    }
}
