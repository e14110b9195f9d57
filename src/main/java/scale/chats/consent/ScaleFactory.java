/*
 * Dagger factory that wraps the provided ActionDispatcher in a new ActionDispatcherHolder on each
 * get.
 */
package scale.chats.consent;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ScaleFactory implements Factory<ActionDispatcherHolder> {
    public final Provider<ActionDispatcher> provider;

    public ScaleFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final ActionDispatcherHolder get() {
        // The provider is queried on every call, so the holder gets whatever dispatcher that
        // provider returns at that moment.
        return new ActionDispatcherHolder(this.provider.get());
    }
}
