/*
 * Builds LoginViewModel instances from LoginDependencies. Each one gets the presenter's state flow
 * and a MapToViewStateLambda built from the session factory and the email.
 */
package com.jalvivo.obvibex.emailauth.screens.login

import dagger.internal.InstanceFactory
import app.login.LoginDependencies
import app.login.MapToViewStateLambda

internal class LoginViewModelFactoryImpl(
    private val dependencies: LoginDependencies,
) : LoginViewModel.Factory {

    override fun create(email: String?): LoginViewModel {
        // Both providers are queried on every create call, so each view model gets whatever
        // instances they return at that moment.
        val presenter = dependencies.presenterProvider.get()
        val factory = dependencies.sessionFactory.get()
        return LoginViewModel(presenter.state, MapToViewStateLambda(factory, email))
    }

    companion object {
        // Wraps a factory instance so it can be handed out as a Dagger provider.
        @JvmStatic
        fun createFactoryProvider(dependencies: LoginDependencies) =
            InstanceFactory.create<LoginViewModel.Factory>(LoginViewModelFactoryImpl(dependencies))
    }
}
