package com.jalvivo.obvibex.bracelets.screen.error

import app.intercom.closures.ActivationFailedContent
import app.intercom.closures.ActivationFailedViewModel
import app.intercom.closures.ViewModelFactoryProvider
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject
import javax.inject.Provider

internal class ActivationFailedFragment : ComposeFragment(true) {

    /**
     * The factory producer is evaluated lazily on first access, so viewModelProvider has to be
     * injected before the content reads the view model.
     */
    internal val viewModel: ActivationFailedViewModel
        by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    @Inject
    lateinit var viewModelProvider: Provider<ActivationFailedViewModel>

    override val content: @Composable () -> Unit get() = {
        ActivationFailedContent(this)
    }
}
