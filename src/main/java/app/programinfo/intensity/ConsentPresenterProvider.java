package app.programinfo.intensity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

/**
 * Dagger factory for NorteTixIntensityPresenter. The first provider supplies the dispatcher
 * and the second the localized strings, whatever the field names suggest.
 */
public final class ConsentPresenterProvider implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ConsentPresenterProvider(Provider provider, Provider provider2) {
        this.actionDispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        // A new mapper is built on each get() rather than injected.
        IntensityLevelMapper intensityLevelMapper = IntensityLevelMapper.INSTANCE;
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new NorteTixIntensityPresenter(localizedStrings, dispatcher, intensityLevelMapper);
    }
}
