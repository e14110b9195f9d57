/*
 * Shows the health notice screen in a Compose fragment. It builds its view model from an injected
 * factory and renders the composable returned by dalbeFenRoot.
 */
package com.jalvivo.obvibex.trainings.screens.preview.notice

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.dalbefen.DalbeFenFactory
import app.dalbefen.dalbeFenRoot
import dalbefen.DalbeFenViewModel
import javax.inject.Inject
import common.viewmodel.SimpleViewModelProviderFactory
import dagger.internal.Provider

internal class DalbeFenFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: DalbeFenFactory

    /**
     * The injected factory is handed over as a Provider of the view model. It is read only when
     * viewModel is first accessed, which must come after injection.
     */
    @Suppress("UNCHECKED_CAST")
    internal val viewModel: DalbeFenViewModel by viewModels {
        SimpleViewModelProviderFactory(viewModelFactory as Provider<DalbeFenViewModel>)
    }

    override val content: @Composable () -> Unit get() = {
        dalbeFenRoot()()
    }
}
