package telneto.offer;

import app.billing2.BillingClientWrapper;
import app.chat.factory.GlobalStateMachine;
import dagger.internal.Factory;
import dagger.internal.Provider;
import redux.UiEffectsProvider;

/**
 * Builds the upgrade offer's view model from the global store, the UI effects and a new mapper on
 * each get().
 */
public final class TelneToOfferStoreFactory implements Factory<TelneToOfferViewModel> {
    public final Provider<GlobalStateMachine> storeProvider;
    public final Provider<UiEffectsProvider> uiEffectsProvider;
    public final TelneToOfferRepositoryFactory repositoryFactory;
    /** The last GoToTelneTo the offer fragment received (it sets it; nothing reads it yet). */
    public BillingClientWrapper.Action.GoToTelneTo action;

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
