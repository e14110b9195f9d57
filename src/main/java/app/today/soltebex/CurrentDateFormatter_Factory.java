/*
 * Dagger factory that returns a new CurrentDateFormatter on each get(), built from the current
 * TimeProvider and DateFormatProvider values.
 */
package app.today.soltebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import timing.TimeProviderSource;

public final class CurrentDateFormatter_Factory implements Factory {
    public final Provider<TimeProvider> timeProvider;
    public final Provider<DateFormatProvider> dateFormatProvider;

    public CurrentDateFormatter_Factory(TimeProviderSource provider, Provider provider2) {
        // The time source goes through an unchecked raw-Provider cast, so a wrong element type
        // surfaces only when get() passes the value on.
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider;
        this.dateFormatProvider = (Provider<DateFormatProvider>) provider2;
    }

    @Override
    public final Object get() {
        return new CurrentDateFormatter(this.timeProvider.get(), this.dateFormatProvider.get());
    }

}
