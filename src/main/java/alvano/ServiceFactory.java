/*
 * Dagger factory that makes a new AlvaNoDeps on every get() call from the action dispatcher, the
 * localized strings and an AlvaNoMapper.
 */
package alvano;

import app.locale.formatting.LocalizedStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ServiceFactory implements Factory {

    public final Provider<ActionDispatcher> session;
    public final Provider<LocalizedStrings> tracker;

    public ServiceFactory(Provider provider, Provider provider2) {
        this.session = provider;
        this.tracker = provider2;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.session.get();
        LocalizedStrings localizedStrings = this.tracker.get();
        // The factory comes from the shared SingletonFactory holder, but its get() returns a new
        // AlvaNoMapper each time, so mappers are not shared.
        AlvaNoMapper workoutRemindersMiddlewareImpl = (AlvaNoMapper) SingletonFactory.SingletonHolder.instance.get();
        return new AlvaNoDeps(actionDispatcher, localizedStrings, workoutRemindersMiddlewareImpl);
    }
}
