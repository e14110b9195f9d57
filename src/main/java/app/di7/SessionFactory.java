/*
 * Dagger factory that resolves a dispatcher, localized strings and a clock on each get() and
 * passes them to a new FirmwareUpdateViewStateMapper. The clock source arrives as a
 * StateHolderFactory and is stored as a Provider<TimeProvider>.
 */
package app.di7;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<TimeProvider> clockProvider;

    public SessionFactory(
            Provider<ActionDispatcher> dispatcherProvider,
            Provider<LocalizedStrings> localizedStringsProvider,
            StateHolderFactory clockProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
        // The double cast through raw Provider gives StateHolderFactory the element type
        // TimeProvider without a compile-time check. A value of another type would fail with
        // ClassCastException when get() assigns clockProvider.get() to the clock local.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
    }

    @Override
    public Object get() {
        // All three providers are resolved before the mapper is built, so an exception from any of
        // them means no mapper is created.
        ActionDispatcher dispatcher = dispatcherProvider.get();
        LocalizedStrings strings = localizedStringsProvider.get();
        TimeProvider clock = clockProvider.get();
        // The argument order differs from the field order: clock, strings, then dispatcher.
        return new FirmwareUpdateViewStateMapper(clock, strings, dispatcher);
    }
}
