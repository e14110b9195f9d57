/*
 * Shows the steps history screen in Compose. The view model is built lazily by an injected
 * factory, which gets the call source from the navigation arguments. The content reads the view
 * model's state flow as Compose state and passes its current value to StepsHistoryScreen.
 */
package com.jalvivo.obvibex.bracelets.screen.dashboard.steps.stepshistory

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as viewModelFactoryOf
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.screens.StepsHistoryFragmentArgs
import app.screens.StepsHistoryScreen
import androidx.compose.runtime.collectAsState

internal class StepsHistoryFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelFactory: StepsHistoryViewModel.Factory
    /**
     * The factory lambda runs only on first access, so injection must have happened before the
     * content is composed.
     */
    private val viewModel by viewModels<StepsHistoryViewModel> {
        viewModelFactoryOf {
            initializer { viewModelFactory.create(args.callSource) }
        }
    }
    private val args by navArgs<StepsHistoryFragmentArgs>()

    @Suppress("MagicNumber")
    override val content: @Composable () -> Unit get() = {
        StepsHistoryScreen(viewModel.stateFlow.collectAsState().value)
    }
}
