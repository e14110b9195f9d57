/*
 * Dagger factory whose get() returns a new HelpIssuesViewStateMapper, built with an action
 * dispatcher fetched from the provider on each call.
 */
package bracelet.compose;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class BraceletViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> pingSenderProvider;

    @Override
    public final Object get() {
        return new HelpIssuesViewStateMapper(this.pingSenderProvider.get());
    }

    public BraceletViewModelFactory(Provider<ActionDispatcher> provider) {
        this.pingSenderProvider = provider;
    }
}
