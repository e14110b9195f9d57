/*
 * Raw Dagger factory that wraps an ActionDispatcher in a new ActionDispatcherHolder on each get
 * call.
 */
package feedback.submitemail.di;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitFlowFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public SubmitFlowFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        // Declared as Object, so callers must cast the result to ActionDispatcherHolder.
        return new ActionDispatcherHolder(actionDispatcher);
    }
}
