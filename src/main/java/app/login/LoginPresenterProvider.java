package app.login;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

final public class LoginPresenterProvider implements Factory<LoginViewStateMapper> {
    final public Provider<ActionDispatcher> repositoryProvider;

    final public Provider<LocalizedStrings> clockProvider;

    public LoginPresenterProvider(Provider<ActionDispatcher> repositoryProvider, Provider<LocalizedStrings> clockProvider) {
        this.repositoryProvider = repositoryProvider;
        this.clockProvider =  clockProvider;
    }

    /**
     * Builds a new LoginViewModel per call; the dispatcher provider is read before the strings
     * provider, though the constructor takes strings first.
     */
    public final LoginViewStateMapper get() {
        Object dispatcher = this.repositoryProvider.get();
        LocalizedStrings strings = (LocalizedStrings) this.clockProvider.get();
        return new LoginViewStateMapper(strings, (ActionDispatcher) dispatcher);
    }
}
