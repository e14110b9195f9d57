/*
 * Hosts the error screen in a Compose-based fragment, whose view model comes from an injected
 * provider through a factory.
 */
package com.jalvivo.obvibex.onboarding.screens.error

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import composeui.BaseComposeFragment
import errorscreen.ErrorViewModel
import javax.inject.Inject
import javax.inject.Provider
import viewmodels.ViewModelFactory

class ErrorFragment : BaseComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<ErrorViewModel>
    /**
     * The view model is created lazily on first access, so viewModelProvider must be injected
     * before then, or lateinit throws.
     */
    private val viewModel by viewModels<ErrorViewModel> { ViewModelFactory(viewModelProvider) }

    override fun content(): @Composable () -> Unit = {
        ErrorContent(viewModel)
    }
}
