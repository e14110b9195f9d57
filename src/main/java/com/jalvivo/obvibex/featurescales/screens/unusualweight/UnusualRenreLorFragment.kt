/*
 * Hosts the unusual weigh-ins list. The view model is the store that the injected factory
 * supplies. The Compose content collects the store's state and hands it, with one remembered
 * coroutine scope, to both the title bar and the list.
 */
package com.jalvivo.obvibex.featurescales.screens.unusualweight

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import app.theme.LocaleTheme
import app.ui.unusualweighins.UnusualRenreLorStore
import app.ui.unusualweighins.UnusualRenreLorStoreFactory
import app.ui.unusualweighins.UnusualWeighInsScreen
import app.ui.unusualweighins.UnusualWeighInsTitleDialog
import com.jalvivo.obvibex.featurescales.screens.unusualweight.edit.ViewModelFactory

/**
 * The list of unusual weigh-ins: the title bar with its close button over UnusualWeighInsScreen,
 * drawn from the store the injected factory (UnusualRenreLorFragmentInjector) makes.
 */
class UnusualRenreLorFragment : ComposeFragment() {

    /**
     * Must be set before content or the view model is first read; reading it while still unset
     * throws.
     */
    internal lateinit var presenter: UnusualRenreLorStoreFactory

    /**
     * Lazy: presenter.get() runs only on first access, and ViewModelFactory hands back that very
     * instance.
     */
    private val viewModel: UnusualRenreLorStore by viewModels { ViewModelFactory(presenter.get()) }

    override val content: @Composable () -> Unit get() = {
        val viewState by viewModel.stateFlow.collectAsState()
        val scope = rememberCoroutineScope()
        Scaffold(
            topBar = { UnusualWeighInsTitleDialog(scope, viewState) },
            containerColor = LocaleTheme.colorsLocal.current.background,
        ) { innerPadding ->
            UnusualWeighInsScreen(scope, viewState, innerPadding)
        }
    }
}
