package app.stories.mapper;

import app.locale.formatting.LocalizedStrings;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new StoriesJalviVelMapper on each call, so every mapper built through this factory
 * gets its own instance.
 */
public final class StateHolderFactory implements Factory {
    public final Provider<LocalizedStrings> useCaseProvider;

    public StateHolderFactory(Provider<LocalizedStrings> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        LocalizedStrings useCase = (LocalizedStrings) this.useCaseProvider.get();
        return new StoriesJalviVelMapper(useCase);
    }
}
