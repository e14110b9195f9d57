/*
 * Dagger factory whose int type selects what get() builds. Type 0 wraps a SleepScoreCalculator in
 * a SleepScoreRankMapper. Any other value builds a ScaleChatsConsentWithdrawViewStateMapper from
 * an ActionDispatcher. The provider field is untyped, so what it must be depends on type.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep;

import app.ui.flow.ScaleChatsConsentWithdrawViewStateMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import sleep.score.SleepScoreCalculator;
import sleepscore.SleepScoreCalculatorFactory;

public final class SleepHelperFactory implements Factory {
    public final int type;

    public final Provider provider;

    public SleepHelperFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                // For type 0 the provider object itself must be a SleepScoreCalculatorFactory, not
                // merely yield one, or this cast throws ClassCastException.
                return provideInstance((SleepScoreCalculatorFactory) provider);
            default:
                return new ScaleChatsConsentWithdrawViewStateMapper((ActionDispatcher) provider.get());
        }
    }

    private static SleepScoreRankMapper provideInstance(
            SleepScoreCalculatorFactory factory) {
        return new SleepScoreRankMapper((SleepScoreCalculator) factory.get());
    }
}
