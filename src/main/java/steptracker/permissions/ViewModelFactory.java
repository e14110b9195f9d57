package steptracker.permissions;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> dataStoreProvider;
    public final Provider<TimeProvider> trackerProvider;

    public ViewModelFactory(Provider dataStoreProvider, StateHolderFactory trackerProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.trackerProvider = (Provider<TimeProvider>) (Provider) trackerProvider;
    }

    @Override
    public Object get() {
        ActionDispatcher dataStore = dataStoreProvider.get();
        TimeProvider tracker = trackerProvider.get();
        return new PhysicalActivityPropsProvider(dataStore, tracker);
    }
}
