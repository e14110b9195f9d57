/*
 * Dagger factory returning a new TelneToItemsFactory per get(), built from the current strings,
 * dispatcher, time and the object from viewModelFactory, plus a fresh CanonicalNameProvider.
 */
package app.today.soltebex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

import app.domain.model.TimeProvider;
import app.locale.formatting.LocalizedStrings;
import soltebex.ui.UpdateMeasurementsContentProvider;
import soltebex.ui.ViewModelFactory;
import timing.TimeProviderSource;

public final class TelneToItemsFactory_Factory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProvider;
    /**
     * Held as its concrete factory type; its get() result is cast to
     * UpdateMeasurementsContentProvider, so it must produce that type.
     */
    public final ViewModelFactory viewModelFactory;

    public TelneToItemsFactory_Factory(Provider provider, Provider provider2, TimeProviderSource provider3, ViewModelFactory viewModelFactory) {
        this.localizedStringsProvider = provider;
        this.actionDispatcherProvider = provider2;
        // The time source goes through an unchecked raw-Provider cast, so a wrong element type
        // fails only when get() casts it.
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider3;
        this.viewModelFactory = viewModelFactory;
    }

    @Override
    public final Object get() {
        return new TelneToItemsFactory((LocalizedStrings) this.localizedStringsProvider.get(), (ActionDispatcher) this.actionDispatcherProvider.get(), (TimeProvider) this.timeProvider.get(), (UpdateMeasurementsContentProvider) this.viewModelFactory.get(), new CanonicalNameProvider());
    }

}
