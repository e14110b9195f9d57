/*
 * A Dagger factory that hands out permission rationale view-state mappers, each wired to the app's
 * action dispatcher.
 */
package app.addresses;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import permission.mapper.PermissionRationaleViewStateMapper;

/**
 * Each get() builds a new PermissionRationaleViewStateMapper around the dispatcher provided then.
 */
public final class CustomProviderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public CustomProviderFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        // The return type is declared as Object because Factory is used raw here, so the result
        // carries no type for callers.
        return new PermissionRationaleViewStateMapper(this.actionDispatcherProvider.get());
    }
}
