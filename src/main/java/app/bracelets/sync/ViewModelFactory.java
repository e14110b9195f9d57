/*
 * Each get() call creates a new ProfileUnitsViewStateMapper around the ActionDispatcher supplied
 * by the provider.
 */
package app.bracelets.sync;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> sourceProvider;

    public ViewModelFactory(Provider<ActionDispatcher> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new ProfileUnitsViewStateMapper(this.sourceProvider.get());
    }
}
