/*
 * Holds a provider of GlobalStateMachine and the factory that makes StressArticleViewStateMapper
 * instances; it declares no methods, so callers read the two fields directly.
 */
package app.ui.lambda;

import app.chat.factory.GlobalStateMachine;

import dagger.internal.Provider;

public final class ViewModelFactory
{
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final ProviderFactory              providerFactory;

    /**
     * The state machine provider arrives as a Dagger DelegateFactory and is stored under its
     * Provider type.
     */
    public ViewModelFactory(dagger.internal.DelegateFactory stateMachineProvider, ProviderFactory providerFactory) {
        this.stateMachineProvider = stateMachineProvider;
        this.providerFactory = providerFactory;
    }
}
