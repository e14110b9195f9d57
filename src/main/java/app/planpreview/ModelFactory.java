/*
 * Dagger factory that asks its Provider for an ActionDispatcher on each get and wraps it in a new
 * ActionDispatcherHolder.
 */
package app.planpreview;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ModelFactory
        implements Factory
{
    public final Provider provider;

    public ModelFactory(Provider provider1)
    {
        provider = provider1;
    }

    @Override
    public final Object get()
    {
        // Throws ClassCastException if the provider yields some other type.
        ActionDispatcher dispatcher = (ActionDispatcher)provider.get();
        return new ActionDispatcherHolder(dispatcher);
    }
}
