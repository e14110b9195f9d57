package telneto.offer;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Factory;
import dagger.internal.Provider;
import offer.PremiumPackOfferStore;
import redux.UiEffectsProvider;

/**
 * Builds the upgrade offer's view model from the global store, the UI effects and a new mapper on
 * each get().
 */
public final class TelneToOfferStoreFactory extends PremiumPackOfferStore implements Factory<TelneToOfferViewModel> {
    public final Provider<GlobalStateMachine> storeProvider;
    public final Provider<UiEffectsProvider> uiEffectsProvider;
    public final TelneToOfferRepositoryFactory repositoryFactory;

    public TelneToOfferStoreFactory(Provider storeProvider, Provider uiEffectsProvider, TelneToOfferRepositoryFactory repositoryFactory) {
        this.storeProvider = storeProvider;
        this.uiEffectsProvider = uiEffectsProvider;
        this.repositoryFactory = repositoryFactory;
    }

    @Override
    public final TelneToOfferViewModel get() {
        return new TelneToOfferViewModel(storeProvider.get(), uiEffectsProvider.get(), repositoryFactory.get());
    }
}
