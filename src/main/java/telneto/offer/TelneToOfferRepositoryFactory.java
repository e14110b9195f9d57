/*
 * A Dagger factory that builds a new OfferViewStateMapper on every get() call. It asks both
 * providers for fresh values each time.
 */
package telneto.offer;

import app.locale.formatting.LocalizedStrings;
import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the upgrade offer's view-state mapper from the strings and the dispatcher.
 */
public final class TelneToOfferRepositoryFactory implements Factory<OfferViewStateMapper> {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;

    /**
     * The raw Provider parameters are stored into typed fields without any check.
     */
    public TelneToOfferRepositoryFactory(Provider actionDispatcherProvider, Provider localizedStringsProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localizedStringsProvider = localizedStringsProvider;
    }

    @Override
    public final OfferViewStateMapper get() {
        // The mapper takes the strings first and the dispatcher second, the reverse of the field
        // order.
        return new OfferViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get());
    }
}
