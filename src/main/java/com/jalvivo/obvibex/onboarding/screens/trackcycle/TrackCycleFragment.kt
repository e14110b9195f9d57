/*
 * Hosts the track-cycle screen in a fragment whose TrackCycleStore view model comes from an
 * injected factory. The content collects the store's state, showing TrackCycleContent and firing
 * the viewed action for Loaded, and rendering nothing for Empty.
 */
package com.jalvivo.obvibex.onboarding.screens.trackcycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import trackcycle.TrackCycleStore
import trackcycle.TrackCycleStoreFactory

class TrackCycleFragment : ComposeFragment() {
    /**
     * Must be set before viewModel is first read, because the factory producer reads it lazily.
     */
    lateinit var factory: TrackCycleStoreFactory

    private val viewModel by viewModels<TrackCycleStore>(factoryProducer = { factory })

    override val content: @Composable () -> Unit
        get() = {
            val state by viewModel.state.collectAsState()
            when (val currentState = state) {
                is TrackCycleState.Loaded -> {
                    // Keyed on Unit, so viewed fires once while this branch stays composed, not on
                    // every new Loaded value.
                    LaunchedEffect(Unit) {
                        currentState.viewed.action()
                    }
                    TrackCycleContent(currentState)
                }
                TrackCycleState.Empty -> Unit
            }
        }
}
