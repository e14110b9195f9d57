/*
 * Builds a new WelvoNorStoriesDialogViewStateMapper on each get call from an action dispatcher and
 * localized strings drawn from two providers.
 */
package app.di8;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProviderFactory implements Factory<WelvoNorStoriesDialogViewStateMapper> {
    public final Provider<ActionDispatcher> dispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ProviderFactory(Provider<ActionDispatcher> provider, Provider<LocalizedStrings> provider2) {
        this.dispatcherProvider = provider;
        this.localizedStringsProvider = provider2;
    }

    @Override
    public WelvoNorStoriesDialogViewStateMapper get() {
        // The dispatcher is fetched before the strings, though the constructor takes the strings
        // first. Both providers are queried again on every get.
        ActionDispatcher actionDispatcher = this.dispatcherProvider.get();
        return new WelvoNorStoriesDialogViewStateMapper(this.localizedStringsProvider.get(), actionDispatcher);
    }
}
