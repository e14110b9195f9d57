/*
 * Shows a support screen as a fragment, passing it the current state of a lazily created support
 * store.
 */
package com.jalvivo.obvibex.bracelets.screen.support

import androidx.fragment.app.viewModels
import app.composable.controls.SupportStore
import app.composable.controls.SupportStoreFactory
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import app.composable.controls.WelbeLioScreen
import app.bracelets.dailyrecap.RecapCallback
import javax.inject.Inject

internal class WelbeLioFragment : ComposeFragment() {

    /**
     * A getter, so each read builds a new lambda drawing the support screen for this fragment.
     */
    override val content: @Composable () -> Unit
        get() = { WelbeLioScreen(viewModel.stateFlow.collectAsState().value) }

    /**
     * Lateinit, so reading it before injection throws.
     */
    @Inject
    lateinit var router: SupportStoreFactory

    /**
     * Created on first read, which the content lambda triggers through stateFlow; RecapCallback(1,
     * this) is cast to a factory producer and is called only then.
     */
    private val viewModel by viewModels<SupportStore>(factoryProducer = RecapCallback(1, this) as () -> ViewModelProvider.Factory)
}
