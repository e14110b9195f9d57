package com.jalvivo.obvibex.onboarding.screens.energylevel

import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import energylevel.EnergyLevelContent
import app.energylevel.EnergyLevelViewModel
import app.energylevel.EnergyLevelViewModelFactory
import app.compose2.ComposeFragment

public class EnergyLevelFragment : ComposeFragment() {

    override fun content(): ComposableLambda =
        ComposableLambda(891216702, true, EnergyLevelContent(this))

    public lateinit var factory: EnergyLevelViewModelFactory

    /**
     * Lazy: reading this before factory is assigned throws, and later reads reuse the instance
     * kept for this fragment.
     */
    private val viewModel: EnergyLevelViewModel by viewModels { factory }
}
