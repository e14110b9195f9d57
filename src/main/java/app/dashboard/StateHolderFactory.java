/*
 * Builds a new DowngradeSubscriptionViewModel on each get from three providers. A
 * GlobalStateMachine, a DowngradeViewStateContext and a UiEffectsProvider are fetched in that
 * order and passed in that order to the constructor.
 */
package app.dashboard;

import app.chat.factory.GlobalStateMachine;
import redux.UiEffectsProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class StateHolderFactory implements Factory {
    public final Provider<UiEffectsProvider> repositoryProvider;
    /**
     * get casts this provider's result to DowngradeViewStateContext, so it must be a
     * ProviderFactory built with kind 0. Any other kind returns a CreateSessionUseCase and the
     * cast fails.
     */
    public final ProviderFactory settingsProvider;
    public final Provider<GlobalStateMachine> userProvider;

    public StateHolderFactory(DelegateFactory userProvider, ProviderFactory settingsProvider, Provider repositoryProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine obj = this.userProvider.get();
        Object obj2 = this.settingsProvider.get();
        UiEffectsProvider obj3 = this.repositoryProvider.get();
        DowngradeSubscriptionViewModel downgradeSubscriptionViewModel = new DowngradeSubscriptionViewModel(obj, (DowngradeViewStateContext) obj2, obj3);
        return downgradeSubscriptionViewModel;
    }
}
