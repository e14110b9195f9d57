/*
 * Dependency-injection factory that creates a login view state mapper from an action dispatcher
 * and localized strings.
 */
package app.login;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

final public class LoginPresenterProvider implements Factory<LoginViewStateMapper> {
    final public Provider<ActionDispatcher> actionDispatcherProvider;

    final public Provider<LocalizedStrings> localizedStringsProvider;

    public LoginPresenterProvider(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider =  localizedStringsProvider;
    }

    /**
     * Every call resolves both providers anew and returns a fresh mapper, so nothing is cached
     * here; the mapper's constructor takes the strings before the dispatcher.
     */
    public final LoginViewStateMapper get() {
        Object dispatcher = this.actionDispatcherProvider.get();
        LocalizedStrings strings = this.localizedStringsProvider.get();
        return new LoginViewStateMapper(strings, (ActionDispatcher) dispatcher);
    }
}
