/*
 * Dagger factory that makes a new WelcomeScalesViewModel on each get(). Each one takes a
 * UiEffectsProvider, a GlobalStateMachine and a ScaleActionHolder, each fetched from its provider
 * at that call.
 */
package app.ui.compose2;

import app.chat.factory.GlobalStateMachine;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;

import scale.viewstate.ScaleActionHolder;

public final class ContentFactory implements Factory<WelcomeScalesViewModel> {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final Provider<ScaleActionHolder> scaleActionHolderProvider;
    public final Provider<UiEffectsProvider> uiEffectsProviderProvider;

    /**
     * The state machine arrives as a DelegateFactory, whose delegate is bound after construction,
     * as in a dependency cycle; get() must not run before that binding is set, or the delegate
     * lookup fails.
     */
    public ContentFactory(Provider uiEffectsProviderProvider, dagger.internal.DelegateFactory stateMachineProvider, Provider<ScaleActionHolder> scaleActionHolderProvider) {
        this.uiEffectsProviderProvider = uiEffectsProviderProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.scaleActionHolderProvider = scaleActionHolderProvider;
    }

    @Override
    public final WelcomeScalesViewModel get() {
        return new WelcomeScalesViewModel(uiEffectsProviderProvider.get(), stateMachineProvider.get(), (ScaleActionHolder) scaleActionHolderProvider.get());
    }
}
