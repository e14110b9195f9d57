/*
 * Dagger factory that builds a new SleepScoreExplainerViewStateMapper on each get(). It hands the
 * mapper the ActionDispatcher the held provider returns at that moment.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

public final class SleepSummaryFactory implements Factory {
    public final Provider<ActionDispatcher> source;

    public SleepSummaryFactory(Provider<ActionDispatcher> sourceProvider) {
        source = sourceProvider;
    }

    @Override
    public final Object get() {
        return provideInstance(source);
    }

    private static SleepScoreExplainerViewStateMapper provideInstance(
            Provider<ActionDispatcher> source) {
        return new SleepScoreExplainerViewStateMapper(source.get());
    }
}
