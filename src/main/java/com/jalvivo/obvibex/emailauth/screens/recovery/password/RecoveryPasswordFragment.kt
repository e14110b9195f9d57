/*
 * Shows the password-recovery screen as a Compose fragment. The e-mail from the navigation
 * arguments goes to the injected factory, and the resulting view model drives the composable
 * content.
 */
package com.jalvivo.obvibex.emailauth.screens.recovery.password

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import recoverypassword.RecoveryPasswordScreen
import recoverypassword.RecoveryPasswordFragmentArgs

class RecoveryPasswordFragment : ComposeFragment() {

    /**
     * Must be set before the view model is first read, or that access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var factory: PasswordViewModel.Factory
    private val navArgs: RecoveryPasswordFragmentArgs by navArgs()

    // The view model is built by the factory for the e-mail passed in the arguments.
    private val viewModel by viewModels<PasswordViewModel> {
        // Called only when no view model is stored yet, so configuration changes reuse the
        // existing one.
        viewModelFactory { initializer { factory.create(navArgs.email) } }
    }

    override val content: @Composable () -> Unit
        get() = { RecoveryPasswordScreen(viewModel) }
}
