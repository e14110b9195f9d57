/*
 * Holds two injected providers side by side: a delegate factory supplying the global state
 * machine, and the provider that builds login view state mappers.
 */
package app.login;

import dagger.internal.Provider;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.DelegateFactory;

final public class LoginDependencies {
    final public Provider<GlobalStateMachine> presenterProvider;

    final public LoginPresenterProvider sessionFactory;

    public LoginDependencies(DelegateFactory presenterProvider, LoginPresenterProvider sessionFactory) {
        this.presenterProvider = presenterProvider;
        this.sessionFactory = sessionFactory;
    }
}
