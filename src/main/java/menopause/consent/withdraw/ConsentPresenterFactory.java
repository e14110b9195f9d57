/*
 * Dagger factory whose get builds a new ConsentActionHolder on every call, asking the dispatcher
 * provider again each time. Whether the holders share one dispatcher depends on that provider.
 */
package menopause.consent.withdraw;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ConsentPresenterFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ConsentPresenterFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        ActionDispatcher dispatcher = this.actionDispatcherProvider.get();
        return new ConsentActionHolder(dispatcher);
    }
}
