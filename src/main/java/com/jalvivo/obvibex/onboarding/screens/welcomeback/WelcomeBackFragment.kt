/*
 * Shows the welcome-back screen in a bottom sheet. The injected provider is wrapped in a factory
 * that builds the fragment-scoped store. The store's state flow is collected during composition
 * and rendered with the email passed as a navigation argument.
 */
package com.jalvivo.obvibex.onboarding.screens.welcomeback

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeBottomSheetFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import androidx.compose.runtime.collectAsState
import onboarding.welcomeback.WelcomeBackScreen
import welcomeback.WelcomeBackFragmentArgs
import onboarding.welcomeback.WelcomeBackStateStore
import onboarding.welcomeback.WelcomeBackStoreProvider

class WelcomeBackFragment : ComposeBottomSheetFragment() {

    @Inject lateinit var viewModelFactory: WelcomeBackStoreProvider

    private val viewModel: WelcomeBackStateStore by viewModels(
        factoryProducer = { SimpleViewModelProviderFactory(viewModelFactory) }
    )

    /**
     * Read lazily from the fragment's arguments, which must be present when the screen first
     * composes.
     */
    private val navArgs: WelcomeBackFragmentArgs by navArgs()

    /**
     * The getter builds a fresh lambda on every read.
     */
    override val content: @Composable () -> Unit get() = {
        WelcomeBackScreen(
            state = viewModel.stateFlow.collectAsState().value,
            email = navArgs.email,
        )
    }
}
