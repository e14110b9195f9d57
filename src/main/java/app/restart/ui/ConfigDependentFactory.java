/*
 * Supplies a new WithdrawRecoveryConsentViewStateMapper on each get, built from the
 * ActionDispatcher that the stored provider returns at that moment.
 */
package app.restart.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class ConfigDependentFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public ConfigDependentFactory(Provider<ActionDispatcher> actionDispatcherProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new WithdrawRecoveryConsentViewStateMapper(actionDispatcher);
    }
}
