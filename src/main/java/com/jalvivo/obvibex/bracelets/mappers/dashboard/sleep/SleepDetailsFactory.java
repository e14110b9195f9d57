/*
 * Dagger factory that builds a new SleepStagesExplainerViewStateMapper on each get(). It hands the
 * mapper the ActionDispatcher the held provider returns at that moment.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class SleepDetailsFactory implements Factory {
    public final Provider<ActionDispatcher> source;

    public SleepDetailsFactory(Provider<ActionDispatcher> sourceProvider) {
        source = sourceProvider;
    }

    @Override
    public final Object get() {
        return provideInstance(source);
    }

    private static SleepStagesExplainerViewStateMapper provideInstance(
            Provider<ActionDispatcher> source) {
        return new SleepStagesExplainerViewStateMapper(source.get());
    }
}
