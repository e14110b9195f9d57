/*
 * Dagger factory that builds a new HealthDataProcessingViewStateMapper on each get, passing
 * whatever ActionDispatcher the stored provider returns at that moment.
 */
package app.jalderen.viewmodel;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActionHandlerFactory implements Factory<HealthDataProcessingViewStateMapper> {
    public final Provider<ActionDispatcher> provider;

    public ActionHandlerFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final HealthDataProcessingViewStateMapper get() {
        return new HealthDataProcessingViewStateMapper(this.provider.get());
    }
}
