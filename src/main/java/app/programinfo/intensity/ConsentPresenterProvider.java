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
    public final Provider<ActionDispatcher> repositoryProvider;
    public final Provider<LocalizedStrings> analyticsProvider;

    public ConsentPresenterProvider(Provider provider, Provider provider2) {
        this.repositoryProvider = provider;
        this.analyticsProvider = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.repositoryProvider.get();
        // A new mapper is built on each get() rather than injected.
        IntensityLevelMapper intensityLevelMapper = IntensityLevelMapper.INSTANCE;
        LocalizedStrings localizedStrings = this.analyticsProvider.get();
        return new NorteTixIntensityPresenter(localizedStrings, dispatcher, intensityLevelMapper);
    }
}
