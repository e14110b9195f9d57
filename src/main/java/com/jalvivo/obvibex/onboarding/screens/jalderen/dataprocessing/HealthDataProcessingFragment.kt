/*
 * Shows HealthDataProcessingScreen as this fragment's Compose content, driven by a fragment-scoped
 * view model.
 */
package com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.jalderen.viewmodel.HealthDataProcessingViewModel
import app.jalderen.viewmodel.HealthDataProcessingScreen
import app.jalderen.viewmodel.HealthDataProcessingViewModelFactory
import javax.inject.Inject
import javax.inject.Provider

class HealthDataProcessingFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HealthDataProcessingViewModel>

    /**
     * Resolved lazily on first read, when content is composed; the factory receives this fragment
     * and is only used if the fragment's ViewModelStore has no instance yet, so the view model
     * outlasts configuration changes.
     */
    private val viewModel: HealthDataProcessingViewModel by viewModels(factoryProducer = HealthDataProcessingViewModelFactory(this))

    override val content: @Composable () -> Unit
        get() = { HealthDataProcessingScreen(viewModel) }
}
