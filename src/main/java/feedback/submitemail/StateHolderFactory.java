/*
 * Supplies SubmitResponseEmailViewStateMapper instances through a Dagger Factory. Each mapper is
 * built around an ActionDispatcher taken from the injected provider.
 */
package feedback.submitemail;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new SubmitResponseEmailViewStateMapper on every get().
 */
public final class StateHolderFactory implements Factory<SubmitResponseEmailViewStateMapper> {

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public StateHolderFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final SubmitResponseEmailViewStateMapper get() {
        // The dispatcher is fetched on every get. Whether mappers share one instance depends on
        // how that provider is scoped.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new SubmitResponseEmailViewStateMapper(actionDispatcher);
    }
}
