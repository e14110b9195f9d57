package com.jalvivo.obvibex.onboarding.screens.name

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import features.onboarding.NameFragmentContent
import features.onboarding.NameViewModel
import features.onboarding.NameViewModelFactory
import features.onboarding.NameViewModel_Factory

class NameFragment : ComposeFragment() {

    @Inject
    lateinit var factory: NameViewModel_Factory
    /**
     * Runs lazily on first access; the factory must already be injected, or the lateinit read
     * throws.
     */
    private val viewModel: NameViewModel by viewModels {
        NameViewModelFactory(viewModelFactory = factory, owner = this)
    }

    // The number is the fixed group key of the screen's composable content.
    override val content: @Composable () -> Unit
        get() = { NameFragmentContent(this).invoke(currentComposer, 0) }
}
