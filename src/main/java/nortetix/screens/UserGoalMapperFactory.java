/*
 * Dagger factory that builds a new NorteTixUserGoalMapper on each get() from a TitleMapper and an
 * ActionDispatcher.
 */
package nortetix.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class UserGoalMapperFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;

    public UserGoalMapperFactory(Provider provider) {
        this.actionDispatcherProvider = provider;
    }

    @Override
    public Object get() {
        // The TitleMapper comes from HolderFactory's shared instance, which still returns a new
        // TitleMapper on every call.
        NorteTixUserGoalMapper.TitleMapper titleMapper = (NorteTixUserGoalMapper.TitleMapper) HolderFactory.InstanceHolder.INSTANCE.get();
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        return new NorteTixUserGoalMapper(titleMapper, actionDispatcher);
    }
}
