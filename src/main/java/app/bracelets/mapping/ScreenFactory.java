/*
 * Assembles a MyBandViewStateMapper from five injected values and three helpers it creates itself.
 * Each get() reads every provider once, in the order the fields are declared, and passes the
 * results and the helpers to the mapper in a fixed constructor order. Because bridgeFactory is a
 * LocaleFactory, every call also gets a newly built RelativeTimeFormatter.
 */
package app.bracelets.mapping;

import gardelia.mappers.GardeLiaCardViewStateMapper;
import gardelia.mappers.SummaryFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dailysleep.DailySleepProvider;
import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import healthconnect.HealthConnectBannerTypeProvider;
import sleep.score.SleepScoreCalculator;
import sleepscore.SleepScoreCalculatorProvider;
import app.di.source.StateHolderFactory;

public final class ScreenFactory implements Factory {
    public final Provider<ActionDispatcher> settingsProvider;
    public final LocaleFactory bridgeFactory;
    public final SummaryFactory clientProvider;
    public final Provider<TimeProvider> schedulerProvider;
    public final SleepScoreCalculatorProvider reporterProvider;

    public ScreenFactory(Provider settings, LocaleFactory bridgeFactory, SummaryFactory client, StateHolderFactory scheduler, SleepScoreCalculatorProvider reporter) {
        this.settingsProvider = settings;
        this.bridgeFactory = bridgeFactory;
        this.clientProvider = client;
        this.schedulerProvider = scheduler;
        this.reporterProvider = reporter;
    }

    @Override
    public final Object get() {
        // The values come from these fields: settingsProvider gives the ActionDispatcher,
        // clientProvider the GardeLiaCardViewStateMapper, schedulerProvider the TimeProvider and
        // reporterProvider the SleepScoreCalculator.
        ActionDispatcher dispatcher = (ActionDispatcher) settingsProvider.get();
        RelativeTimeFormatter formatter = (RelativeTimeFormatter) bridgeFactory.get();
        GardeLiaCardViewStateMapper recapMapper = (GardeLiaCardViewStateMapper) clientProvider.get();
        TimeProvider timeProvider = (TimeProvider) schedulerProvider.get();
        SleepScoreCalculator calculator = (SleepScoreCalculator) reporterProvider.get();
        // These three helpers are created on every call, so mappers built by separate get() calls
        // never share them.
        DailySleepProvider dailySleepProvider = new DailySleepProvider();
        HealthConnectBannerTypeProvider bannerTypeProvider = new HealthConnectBannerTypeProvider();
        ChallengeDayDeps challengeDayDeps = new ChallengeDayDeps();
        return new MyBandViewStateMapper(dispatcher, formatter, recapMapper, timeProvider, calculator, dailySleepProvider, bannerTypeProvider, challengeDayDeps);
    }
}
