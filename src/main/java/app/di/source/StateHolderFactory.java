/*
 * Builds a fresh ClockImpl on each get() call, asking the injected provider for a TimeSource every
 * time; create is a static shortcut for the constructor.
 */
package app.di.source;

import app.domain.model.TimeSource;
import dagger.internal.Factory;
import dagger.internal.Provider;
import timing.TimeProviderSource;

public final class StateHolderFactory implements Factory, TimeProviderSource {
    public final Provider<TimeSource> timeSourceProvider;

    public StateHolderFactory(Provider<TimeSource> timeSourceProvider) {
        this.timeSourceProvider = timeSourceProvider;
    }

    public static StateHolderFactory create(Provider<TimeSource> provider) {
        return new StateHolderFactory(provider);
    }

    @Override
    public final Object get() {
        // The provider is asked again on each call, so each clock wraps whatever TimeSource it
        // yields at that moment.
        return new ClockImpl(this.timeSourceProvider.get());
    }
}
