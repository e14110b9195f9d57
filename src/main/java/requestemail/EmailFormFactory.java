/*
 * Dagger factory that builds a new RequestEmailViewModel on every get call, giving it the
 * ActionDispatcher drawn from its provider at that moment.
 */
package requestemail;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailFormFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public EmailFormFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new RequestEmailViewModel(actionDispatcher);
    }
}
