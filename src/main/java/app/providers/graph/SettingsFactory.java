/*
 * Dagger factory that builds a new DashboardStatsMapper from the DateFormatProvider its provider
 * returns, on every get() call.
 */
package app.providers.graph;

public final class SettingsFactory implements dagger.internal.Factory {
    public final dagger.internal.Provider<app.formatting2.DateFormatProvider> settingsProvider;

    public SettingsFactory(app.di.factories4.SingleProviderFactory singleProviderFactory) {
        // The cast is unchecked, so a provider of another type only fails in get().
        this.settingsProvider = (dagger.internal.Provider<app.formatting2.DateFormatProvider>) (dagger.internal.Provider) singleProviderFactory;
    }

    @Override
    public final Object get() {
        app.formatting2.DateFormatProvider dateFormatProvider = this.settingsProvider.get();

        return new DashboardStatsMapper(dateFormatProvider);
    }
}
