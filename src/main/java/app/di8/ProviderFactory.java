package app.di8;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory<WelvoNorStoriesDialogViewStateMapper> {
    public final Provider<ActionDispatcher> firstProvider;
    public final Provider<LocalizedStrings> secondProvider;

    public ProviderFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public WelvoNorStoriesDialogViewStateMapper get() {
        ActionDispatcher actionDispatcher = this.firstProvider.get();
        return new WelvoNorStoriesDialogViewStateMapper(this.secondProvider.get(), actionDispatcher);
    }
}
