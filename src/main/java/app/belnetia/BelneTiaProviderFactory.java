package app.belnetia;

import app.redux.ActionDispatcher;
import belnetia.BelneTiaModalViewStateMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new BelneTiaModalViewStateMapper around the dispatcher provided then, for
 * BelneTiaStoreProvider's id 0 (the fasting started modal).
 */
public final class BelneTiaProviderFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final int id;

    public BelneTiaProviderFactory(Provider<ActionDispatcher> provider, int id) {
        this.actionDispatcherProvider = provider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new BelneTiaModalViewStateMapper(this.actionDispatcherProvider.get());
    }
}
