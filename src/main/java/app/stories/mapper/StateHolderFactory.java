package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new StoriesJalviVelMapper on each call, so every mapper built through this factory
 * gets its own instance.
 */
public final class StateHolderFactory implements Factory {
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public StateHolderFactory(Provider<LocalizedStrings> localizedStringsProvider) {
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        return new StoriesJalviVelMapper(localizedStrings);
    }
}
