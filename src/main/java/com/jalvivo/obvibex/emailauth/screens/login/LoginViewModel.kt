/*
 * Passes a GlobalState StateFlow and a GlobalState-to-LoginViewState function up to
 * MappedStateViewModel.
 */
package com.jalvivo.obvibex.emailauth.screens.login

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.login.LoginViewState
import kotlinx.coroutines.flow.StateFlow

class LoginViewModel(
    dispatcherFactory: StateFlow<GlobalState>,
    factory: (GlobalState) -> LoginViewState,
) : MappedStateViewModel<GlobalState, LoginViewState>(dispatcherFactory, factory) {

    /**
     * Lets callers supply a nullable email when the view model is created.
     */
    interface Factory {
        fun create(email: String?): LoginViewModel
    }
}
