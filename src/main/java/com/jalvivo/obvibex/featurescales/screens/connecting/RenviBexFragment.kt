/*
 * Shows the scale-connection screen for a fragment-scoped store: the store's state flow is
 * collected as Compose state, so each new value recomposes the screen, and its effects stream is
 * wrapped once and kept across recompositions.
 */
package com.jalvivo.obvibex.featurescales.screens.connecting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.renvibex.ScaleConnectionScreen
import app.renvibex.RenviBexStore
import app.renvibex.RenviBexViewModelFactory
import app.renvibex.ViewModelFactoryProvider
import app.uieffects.UiEffects

class RenviBexFragment : ComposeFragment() {

    lateinit var viewModelFactory: RenviBexViewModelFactory

    /**
     * Created on first access and kept for the fragment's lifetime, surviving configuration
     * changes.
     */
    private val viewModel by viewModels<RenviBexStore>(factoryProducer = ViewModelFactoryProvider(this))

    /**
     * collectAsState starts from the flow's current value; remember stops effects() from being
     * called again on every recomposition.
     */
    override val content: @Composable () -> Unit get() = {
        ScaleConnectionScreen(
            viewState = viewModel.stateFlow.collectAsState().value,
            uiEffects = remember { UiEffects(viewModel.uiEffectsProvider.effects()) },
        )
    }
}
