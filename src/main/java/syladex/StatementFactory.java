/*
 * Dagger factory that builds a new WithdrawSylaDexViewStateMapper on every get(), giving it the
 * ActionDispatcher the provider returns at that moment.
 */
package syladex;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StatementFactory implements Factory {
    public final Provider<ActionDispatcher> provider;

    public StatementFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.provider.get();
        return new WithdrawSylaDexViewStateMapper(actionDispatcher);
    }
}
