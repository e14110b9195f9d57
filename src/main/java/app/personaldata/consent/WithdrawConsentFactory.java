/*
 * Dagger factory that builds a new WithdrawScaleAnalyticsConsentViewStateMapper on each get call,
 * passing in an ActionDispatcher freshly pulled from the stored provider.
 */
package app.personaldata.consent;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WithdrawConsentFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public WithdrawConsentFactory(Provider<ActionDispatcher> provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public final Object get() {
        return new WithdrawScaleAnalyticsConsentViewStateMapper(this.actionDispatcherProvider.get());
    }
}
