/*
 * Provider-backed factory. Each get() call fetches an ActionDispatcher from the held provider and
 * wraps it in a new UserRepository, so instances are not cached here.
 */
package app.ui.screens;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class UserRepositoryFactory implements Factory
{
    public final Provider<ActionDispatcher> userRepositoryProvider ;

    public UserRepositoryFactory( Provider<ActionDispatcher> userRepositoryProvider )
    {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public final Object get()
    {
        ActionDispatcher actionDispatcher = this.userRepositoryProvider.get();
        return new UserRepository( actionDispatcher );
    }
}
