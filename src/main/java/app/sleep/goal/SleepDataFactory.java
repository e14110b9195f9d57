/*
 * Dagger factory whose get pulls an ActionDispatcher and a LocaleInfo from its providers and
 * builds a new SleepGoalViewStateMapper from them on every call.
 */
package app.sleep.goal;

import app.redux.ActionDispatcher;
import app.locale.formatting.LocaleInfo;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SleepDataFactory implements Factory {

    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<LocaleInfo> localeProvider;

    public SleepDataFactory(Provider<ActionDispatcher> actionDispatcherProvider, Provider<LocaleInfo> localeProvider) {
        this.actionDispatcherProvider = actionDispatcherProvider;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        LocaleInfo localeInfo = this.localeProvider.get();
        // The mapper takes the locale first and the dispatcher second, which is the reverse of the
        // constructor's provider order.
        return new SleepGoalViewStateMapper(localeInfo, actionDispatcher);
    }
}
