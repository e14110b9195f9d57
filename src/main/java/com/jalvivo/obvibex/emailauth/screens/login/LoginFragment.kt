/*
 * Shows the login screen in Compose by passing a LoginViewModel to LoginScreen; the email
 * navigation argument determines how that view model is created.
 */
package com.jalvivo.obvibex.emailauth.screens.login

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.compose2.ComposeFragment
import javax.inject.Inject
import app.login.LoginFragmentArgs
import app.login.LoginScreen

class LoginFragment : ComposeFragment() {

    private val navArgs: LoginFragmentArgs by navArgs()

    @Inject lateinit var viewModelFactory: LoginViewModel.Factory

    // The view model is built by the injected factory with the e-mail from the arguments.
    private val viewModel: LoginViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The cast to T is unchecked because the factory ignores modelClass and always
                 * returns a LoginViewModel.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(navArgs.email) as T
            }
        }
    )

    override val content: @Composable () -> Unit get() = {
        LoginScreen(viewModel)
    }
}
