package app.heartrate.stats;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateRepositoryFactory implements Factory {
    public final Provider<ActionDispatcher> prefs;
    public final Provider<TimeProvider> zones;

    public HeartRateRepositoryFactory(final Provider prefs, final StateHolderFactory zones) {
        this.prefs = prefs;
        // Cast through raw Provider. A non-TimeProvider value fails only at zones.get().
        this.zones = (Provider<TimeProvider>) (Provider) zones;
    }

    @Override
    public final Object get() {
        // Creates a new mapper on every call.
        return (Object) new MaximumHeartRateExplainerViewStateMapper(prefs.get(), zones.get());
    }
}
