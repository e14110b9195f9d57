package com.jalvivo.obvibex.emailauth.screens.recovery.password

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import passwordui.RecoveryPasswordContent
import recoverypassword.RecoveryPasswordFragmentArgs

class RecoveryPasswordFragment : ComposeFragment() {

    /**
     * Must be assigned before the view model is first read; the initializer reads it lazily, and
     * an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var factory: PasswordViewModel.Factory
    private val navArgs: RecoveryPasswordFragmentArgs by navArgs()

    // The view model is built by the factory for the e-mail passed in the arguments.
    private val viewModel by viewModels<PasswordViewModel> {
        viewModelFactory { initializer { factory.create(navArgs.email) } }
    }

    override fun getContent() = ComposableLambdaImpl(158786085, true, RecoveryPasswordContent(this, 1))
}
