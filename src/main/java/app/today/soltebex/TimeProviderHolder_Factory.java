/*
 * Dagger factory that wraps the current TimeProvider in a new TimeProviderHolder on every get(),
 * so each caller receives its own holder rather than a shared one.
 */
package app.today.soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import timing.TimeProviderSource;

public final class TimeProviderHolder_Factory implements Factory {
    public final Provider<TimeProvider> timeProvider;

    public TimeProviderHolder_Factory(TimeProviderSource provider) {
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider;
    }

    @Override
    public final Object get() {
        return new TimeProviderHolder(this.timeProvider.get());
    }
}
