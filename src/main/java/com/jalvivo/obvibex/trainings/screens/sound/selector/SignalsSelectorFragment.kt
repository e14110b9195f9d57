/*
 * Shows the signals selector screen. It builds its view model from an injected factory and passes
 * the fragment itself to the composable that renders the screen.
 */
package com.jalvivo.obvibex.trainings.screens.sound.selector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.viewmodel.SimpleViewModelProviderFactory
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.ui.compose8.SignalsSelectorLambda
import app.ui.compose8.SignalsSelectorViewModel
import app.ui.compose8.SignalsSelectorViewModelFactory

class SignalsSelectorFragment : ComposeFragment() {

    @Inject
    internal lateinit var viewModelFactory: SignalsSelectorViewModelFactory

    /**
     * JvmField exposes the Lazy itself rather than a delegated property, so readers call value.
     * The factory is used only then, after injection.
     */
    @JvmField internal val viewModel: Lazy<SignalsSelectorViewModel> = viewModels {
        SimpleViewModelProviderFactory(viewModelFactory)
    }

    /**
     * Each read of content returns a new lambda. That lambda invokes the selector with the current
     * composer directly.
     */
    override val content: @Composable () -> Unit get() = {
        SignalsSelectorLambda(this).invoke(currentComposer, 0)
    }
}
