/*
 * Dagger factory for NewPurchasesWithTrialViewModel. It pulls a GlobalStateMachine, a
 * UiEffectsProvider, a view-state mapper and a remote-config state accessor from four sources,
 * then combines them into one view model.
 */
package app.purchase.trial;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import bracelet.state.BraceletsStateAccessor;
import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import app.listeners.ListenerProvider;
import app.remoteconfig2.RemoteConfigState;

public final class ServiceFactory implements Factory {
    public final Provider<GlobalStateMachine> configProvider;
    public final Provider<UiEffectsProvider> settingsProvider;
    public final ViewStateMapperFactory mapperFactory;
    public final Provider<BraceletsStateAccessor<RemoteConfigState>> listenerProvider;

    /**
     * The constructor types differ from the field types: a DelegateFactory, an untyped Provider
     * and a ListenerProvider are stored in typed Provider fields.
     */
    public ServiceFactory(DelegateFactory configProvider, Provider settingsProvider, ViewStateMapperFactory mapperFactory, ListenerProvider listenerProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.mapperFactory = mapperFactory;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine stateHandler = this.configProvider.get();
        UiEffectsProvider settingsController = this.settingsProvider.get();
        // mapperFactory.get returns Object, so this cast relies on ViewStateMapperFactory, which
        // builds a NewPurchaseWithTrialViewStateMapper.
        NewPurchaseWithTrialViewStateMapper contentFactory = (NewPurchaseWithTrialViewStateMapper) this.mapperFactory.get();
        BraceletsStateAccessor<RemoteConfigState> stateHolder = this.listenerProvider.get();
        // Each get resolves all four inputs again and builds a new view model.
        return new NewPurchasesWithTrialViewModel(stateHandler, settingsController, contentFactory, stateHolder);
    }
}
