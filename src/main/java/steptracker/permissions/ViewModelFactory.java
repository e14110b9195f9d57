/*
 * Creates a new PhysicalActivityPropsProvider on each get call from an action dispatcher and a
 * time provider, each pulled fresh from its provider.
 */
package steptracker.permissions;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> trackerProvider;

    public ViewModelFactory(Provider actionDispatcherProvider, StateHolderFactory trackerProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        // The StateHolderFactory argument must also be a Provider yielding a TimeProvider. Only
        // the Provider part is checked here, so a wrong element type fails later in get.
        this.trackerProvider = (Provider<TimeProvider>) (Provider) trackerProvider;
    }

    @Override
    public Object get() {
        ActionDispatcher actionDispatcher = actionDispatcherProvider.get();
        TimeProvider timeProvider = trackerProvider.get();
        return new PhysicalActivityPropsProvider(actionDispatcher, timeProvider);
    }
}
