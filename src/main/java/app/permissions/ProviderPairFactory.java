/*
 * Dagger factory that builds a new NotificationPermissionPropsFactory on each get, from the
 * current values of a LocalizedStrings provider and an ActionDispatcher provider.
 */
package app.permissions;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ProviderPairFactory implements Factory {
    public final Provider<LocalizedStrings> strings;
    public final Provider<ActionDispatcher> dispatcher;

    public ProviderPairFactory(Provider<LocalizedStrings> strings, Provider<ActionDispatcher> dispatcher) {
        this.strings = strings;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object get() {
        // Both providers are asked in this order on every call, strings first and then the
        // dispatcher.
        LocalizedStrings localizedStrings = this.strings.get();
        ActionDispatcher actionDispatcher = this.dispatcher.get();
        return new NotificationPermissionPropsFactory(localizedStrings, actionDispatcher);
    }
}
