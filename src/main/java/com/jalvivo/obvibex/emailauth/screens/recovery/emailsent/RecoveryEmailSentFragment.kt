/*
 * Shows the e-mail-sent recovery screen as a Compose fragment. The navigation arguments supply the
 * e-mail, the injected factory turns it into a view model, and the content renders the screen from
 * it.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.emailsent

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import emailauth.recovery.sent.RecoveryEmailSentScreen
import recoveryemailsent.RecoveryEmailSentFragmentArgs

class RecoveryEmailSentFragment : ComposeFragment() {

    /**
     * Must be assigned before the view model is first read; otherwise that access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var factory: EmailSentViewModel.Factory
    private val navArgs: RecoveryEmailSentFragmentArgs by navArgs()

    // The view model is built by the factory for the e-mail passed in the arguments.
    private val viewModel by viewModels<EmailSentViewModel> {
        // Runs only when the fragment's ViewModelStore holds no instance yet, so an existing view
        // model survives configuration changes without a new create call.
        viewModelFactory { initializer { factory.create(navArgs.email) } }
    }

    override val content: @Composable () -> Unit
        get() = { RecoveryEmailSentScreen(viewModel) }
}
