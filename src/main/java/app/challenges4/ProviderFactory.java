/*
 * Groups four dependency sources for the challenges screen: an action dispatcher, a state machine,
 * a ManagerProvider and a UI effect dispatcher. The type only stores them. create passes its
 * arguments to the constructor in the same order, and none of them is resolved here.
 */
package app.challenges4;

import app.redux.ActionDispatcher;
import app.chat.factory.GlobalStateMachine;
import app.factories3.UiEffectDispatcher;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ProviderFactory {

    public final ManagerProvider managerProvider;

    /**
     * create fills this field from a DelegateFactory. In Dagger that is a provider whose target is
     * set later, so it is used to close dependency cycles and should only be read after the graph
     * has set it.
     */
    public final Provider<GlobalStateMachine> stateMachine;

    public final Provider<UiEffectDispatcher> uiEffectDispatcher;

    public final Provider<ActionDispatcher> actionDispatcher;

    public ProviderFactory(Provider<ActionDispatcher> actionDispatcher,
                           Provider<GlobalStateMachine> provider2,
                           ManagerProvider provider3,
                           Provider<UiEffectDispatcher> provider4) {
        this.actionDispatcher = actionDispatcher;
        this.stateMachine = provider2;
        this.managerProvider = provider3;
        this.uiEffectDispatcher = provider4;
    }

    /**
     * Taking a DelegateFactory rather than a typed provider lets the graph pass the state machine
     * before its real provider exists. It relies on DelegateFactory implementing Provider.
     */
    public static ProviderFactory create(Provider<ActionDispatcher> actionDispatcher,
                                         DelegateFactory provider2,
                                         ManagerProvider provider3,
                                         Provider<UiEffectDispatcher> provider4) {
        return new ProviderFactory(actionDispatcher, provider2,
                provider3, provider4);
    }
}
