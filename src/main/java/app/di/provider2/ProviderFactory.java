/*
 * Dagger factory that, on each get(), casts the ChapterHost's value to
 * CalorieTrackerRepositoryImpl and wraps it in a new CancelDowngradeLambda; a value of another
 * type throws ClassCastException.
 */
package app.di.provider2;

import app.redux.middleware.ChapterHost;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    public final ChapterHost provider;

    public ProviderFactory(ChapterHost provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(ChapterHost provider) {
        return new ProviderFactory(provider);
    }

    @Override
    public final Object get() {
        return new CancelDowngradeLambda((CalorieTrackerRepositoryImpl) provider.get());
    }
}
