package com.jalvivo.obvibex.onboarding.screens.energylevel

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import energylevel.EnergyLevelContent
import app.energylevel.EnergyLevelViewModel
import app.energylevel.EnergyLevelViewModelFactory
import app.compose2.ComposeFragment

public class EnergyLevelFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { EnergyLevelContent(this).invoke(currentComposer, 0) }

    public lateinit var factory: EnergyLevelViewModelFactory

    /**
     * Lazy: reading this before factory is assigned throws, and later reads reuse the instance
     * kept for this fragment.
     */
    private val viewModel: EnergyLevelViewModel by viewModels { factory }
}
