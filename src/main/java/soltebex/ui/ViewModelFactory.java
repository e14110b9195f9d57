/*
 * Supplies a new UpdateMeasurementsContentProvider on each get() call. It is built from the
 * ActionDispatcher and LocalizedStrings that the two providers return at that moment, plus a fresh
 * CanonicalNameProvider, and nothing is cached between calls.
 */
package soltebex.ui;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocalizedStrings;
import app.today.soltebex.CanonicalNameProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> repository;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    public ViewModelFactory(Provider<ActionDispatcher> repositoryProvider, Provider<LocalizedStrings> localizedStringsProvider) {
        this.repository = repositoryProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final Object get() {
        return new UpdateMeasurementsContentProvider(this.repository.get(), this.localizedStringsProvider.get(), new CanonicalNameProvider());
    }
}
