/*
 * Renders IntercomConsentScreen from the state of an IntercomConsentViewModel. viewModels keeps
 * that view model in this fragment's ViewModelStore, so the same instance survives configuration
 * changes. Injection fills viewModel, and navArgs exposes the navigation arguments.
 */
package com.jalvivo.obvibex.personaldata.screens.consent.intercom.provide

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import androidx.compose.runtime.collectAsState
import app.compose.consent.IntercomConsentScreen
import app.compose.consent.IntercomConsentFragmentArgs
import app.compose.consent.IntercomConsentViewModel
import app.compose.consent.IntercomConsentViewModelFactory
import app.compose.consent.IntercomConsentViewModelInit
import javax.inject.Inject

class IntercomConsentFragment : ComposeFragment() {

    @Inject
    lateinit var viewModel: IntercomConsentViewModelFactory

    /**
     * navArgs reads the arguments bundle on first access and throws IllegalStateException if the
     * fragment has no arguments.
     */
    internal val args by navArgs<IntercomConsentFragmentArgs>()

    private val presenter by viewModels<IntercomConsentViewModel> {
        // Within this plain lambda, this is the fragment; the factory is only consulted when the
        // store holds no instance yet.
        IntercomConsentViewModelInit(this)()
    }

    override val content: @Composable () -> Unit get() = {
        IntercomConsentScreen(presenter.stateFlow.collectAsState().value)
    }

}
