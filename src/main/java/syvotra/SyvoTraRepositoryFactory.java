/*
 * Each get() reads both providers again and returns a new SyvoTraViewStateMapper;
 * SyvoTraStoreFactory calls it on every view-model create.
 */
package syvotra;

import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the weight step's view-state mapper from the strings and the dispatcher.
 */
public final class SyvoTraRepositoryFactory implements Factory<SyvoTraViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * The raw Provider arguments are stored in the typed fields unchecked.
     */
    public SyvoTraRepositoryFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final SyvoTraViewStateMapper get() {
        // The mapper takes the strings first and the dispatcher second, the reverse of this
        // constructor's order.
        return new SyvoTraViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get());
    }
}
