package app.heartrate.stats;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HeartRateSummaryFactory implements Factory {
    public final Provider<ActionDispatcher> prefs;
    public final Provider<TimeProvider> zones;
    public final Provider<LocalizedStrings> profile;

    /**
     * Parameter order (prefs, profile, zones) differs from the formatter's argument order, so
     * swapping providers here will not type-check at construction.
     */
    public HeartRateSummaryFactory(final Provider prefs, final Provider profile, final StateHolderFactory zones) {
        this.prefs = prefs;
        this.zones = (Provider<TimeProvider>) (Provider) zones;
        this.profile = profile;
    }

    @Override
    public final Object get() {
        // Providers are resolved in this order before the formatter is built.
        final ActionDispatcher dispatcher = prefs.get();
        final TimeProvider timeProvider = zones.get();
        final LocalizedStrings strings = profile.get();
        return (Object) new HeartRateZonesExplainerViewStateMapper(timeProvider, strings, dispatcher);
    }
}
