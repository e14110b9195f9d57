/*
 * Dagger factory that builds a StressArticleViewStateMapper from an ActionDispatcher provider.
 */
package app.ui.lambda;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class ProviderFactory implements Factory
{
    public final Provider<ActionDispatcher> source;

    public ProviderFactory(Provider<ActionDispatcher> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        // source.get() runs on every call, and each call returns a new mapper, so nothing is
        // cached here.
        ActionDispatcher dispatcher = source.get();
        return new StressArticleViewStateMapper(dispatcher);
    }
}
