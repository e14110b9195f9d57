/*
 * Dagger factory that reads a TimeProvider, a DateFormatProvider and LocalizedStrings from three
 * providers and builds a new StatsDashboardBuilder from them on every get() call.
 */
package app.providers.graph;

public final class CompositeFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<app.domain.model.TimeProvider> configProvider;
    public final dagger.internal.Provider<app.formatting2.DateFormatProvider> settingsProvider;
    public final dagger.internal.Provider<app.locale.formatting.LocalizedStrings> storeProvider;

    /**
     * The arguments map to the fields in a different order. The first argument becomes
     * storeProvider, the StateHolderFactory serves as the TimeProvider provider and the
     * SingleProviderFactory as the DateFormatProvider provider.
     */
    public CompositeFactory(dagger.internal.Provider provider, app.di.source.StateHolderFactory stateHolderFactory, app.di.factories4.SingleProviderFactory singleProviderFactory) {
        // The double cast is unchecked, so a wrong element type only surfaces as a
        // ClassCastException in get().
        this.configProvider = (dagger.internal.Provider<app.domain.model.TimeProvider>) (dagger.internal.Provider) stateHolderFactory;
        this.settingsProvider = (dagger.internal.Provider<app.formatting2.DateFormatProvider>) (dagger.internal.Provider) singleProviderFactory;
        this.storeProvider = provider;
    }

    @Override
    public final Object get() {
        app.domain.model.TimeProvider timeProvider = this.configProvider.get();
        app.formatting2.DateFormatProvider dateFormatProvider = this.settingsProvider.get();
        app.locale.formatting.LocalizedStrings localizedStrings = this.storeProvider.get();

        return new StatsDashboardBuilder(timeProvider, dateFormatProvider, localizedStrings);
    }
}
