package app.di7;

import app.redux.ActionDispatcher;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a fresh FirmwareUpdateViewStateMapper on every get(); nothing is cached in this class.
 */
public final class SessionFactory implements Factory {
    public final Provider<ActionDispatcher> sessionProvider;
    public final Provider<LocalizedStrings> settingsProvider;
    public final Provider<TimeProvider> clockProvider;

    public SessionFactory(
            Provider<ActionDispatcher> sessionProvider,
            Provider<LocalizedStrings> settingsProvider,
            StateHolderFactory clockProvider) {
        this.sessionProvider = sessionProvider;
        this.settingsProvider = settingsProvider;
        // Taken as a StateHolderFactory and retyped through the raw Provider. Because of erasure,
        // the TimeProvider type is checked only when get() assigns the result.
        this.clockProvider = (Provider<TimeProvider>) (Provider) clockProvider;
    }

    @Override
    public Object get() {
        ActionDispatcher session = sessionProvider.get();
        LocalizedStrings settings = settingsProvider.get();
        TimeProvider clock = clockProvider.get();
        // The argument order differs from the field order: clock, settings, then session.
        return new FirmwareUpdateViewStateMapper(clock, settings, session);
    }
}
