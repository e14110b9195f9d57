/*
 * Dagger factory that builds a new FastLoginCheckInboxViewStateMapper on every get, passing it the
 * ActionDispatcher the provider returns at that call.
 */
package fastlogin.checkinbox;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ConfigFactory implements Factory<FastLoginCheckInboxViewStateMapper> {
    public final Provider<ActionDispatcher> provider;

    public ConfigFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final FastLoginCheckInboxViewStateMapper get() {
        return new FastLoginCheckInboxViewStateMapper(provider.get());
    }
}
