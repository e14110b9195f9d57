package com.jalvivo.obvibex.onboarding.screens.jalderen.dataprocessing

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.jalderen.viewmodel.HealthDataProcessingViewModel
import app.jalderen.viewmodel.HealthDataProcessingViewModelFactory
import challenge.ui.FragmentContent

class HealthDataProcessingFragment : ComposeFragment() {

    /**
     * Must be assigned before viewModel is first accessed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: HealthDataProcessingViewModelFactory

    /**
     * The factory is used only when this fragment's store holds no instance yet.
     */
    private val viewModel: HealthDataProcessingViewModel by viewModels { viewModelFactory }

    override val content: @Composable () -> Unit
        get() = { FragmentContent(this).invoke(currentComposer, 0) }
}
