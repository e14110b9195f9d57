/*
 * Shows GenderScreen as this fragment's Compose content and passes it a fragment-scoped view model
 * and the navigation controller.
 */
package com.jalvivo.obvibex.onboarding.screens.gender

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.compose2.ComposeFragment
import syvimex.GenderScreen
import syvimex.GenderViewModel
import syvimex.GenderViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class GenderFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<GenderViewModel>

    private val viewModel: GenderViewModel by viewModels(factoryProducer = GenderViewModelFactory(this))

    /**
     * findNavController runs each time the lambda is composed, so the fragment must sit inside a
     * navigation host or the call throws.
     */
    override val content: @Composable () -> Unit
        get() = { GenderScreen(viewModel, findNavController()) }
}
