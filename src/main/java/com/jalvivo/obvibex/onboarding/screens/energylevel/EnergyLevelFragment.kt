/*
 * Shows the energy-level Compose screen and passes it an EnergyLevelViewModel, which the
 * fragment-scoped viewModels delegate creates from factory and keeps across configuration changes.
 */
package com.jalvivo.obvibex.onboarding.screens.energylevel

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.energylevel.EnergyLevelScreen
import common.viewmodel.SimpleViewModelProviderFactory
import app.energylevel.EnergyLevelViewModel
import app.energylevel.EnergyLevelViewModelFactory
import app.compose2.ComposeFragment

public class EnergyLevelFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { EnergyLevelScreen(viewModel) }

    public lateinit var factory: EnergyLevelViewModelFactory

    /**
     * Resolved lazily when content first reads it, so factory must be assigned before then or the
     * lateinit access throws.
     */
    private val viewModel: EnergyLevelViewModel by viewModels { SimpleViewModelProviderFactory(factory) }
}
