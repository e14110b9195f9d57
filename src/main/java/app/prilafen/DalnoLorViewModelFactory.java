package app.prilafen;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewStateMapper;

import app.di.chat.ChatServiceFactory;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import app.di.chat.DailyInsightMapper;
import app.di.chat.PeriodInsightText;
import app.di.factories4.SingleProviderFactory;
import app.di.insight.PeriodInsightTextFactory;
import app.di.providers3.ServiceFactory;
import app.di.source.StateHolderFactory;
import app.redux.ActionDispatcher;
import cycle.recommendations.RecommendationStatusMapper;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that builds a new DalnoLorViewStateMapper on every get(), with nothing
 * cached here. Each field is bound by the type it holds, whatever its name.
 */
public final class DalnoLorViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> settingsProvider;
    public final Provider<TimeProvider> userProvider;
    public final Provider<DateFormatProvider> trackerProvider;
    public final Provider<LocalizedStrings> calendarProvider;
    public final PeriodInsightTextFactory resourcesProvider;
    public final Provider<RecommendationStatusMapper> analyticsProvider;
    public final ChatServiceFactory repositoryProvider;

    /**
     * StateHolderFactory and SingleProviderFactory are cast to Provider here, so they must
     * implement it. A wrong element type only shows up when get() assigns the result.
     */
    public DalnoLorViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory, Provider provider2, PeriodInsightTextFactory insightTextFactory, ServiceFactory serviceFactory, ChatServiceFactory chatServiceFactory) {
        this.settingsProvider = provider;
        this.userProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.trackerProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.calendarProvider = provider2;
        this.resourcesProvider = insightTextFactory;
        this.analyticsProvider = serviceFactory;
        this.repositoryProvider = chatServiceFactory;
    }

    @Override
    public final Object get() {
        ActionDispatcher actionDispatcher = this.settingsProvider.get();
        TimeProvider timeProvider = this.userProvider.get();
        DateFormatProvider dateFormatProvider = this.trackerProvider.get();
        LocalizedStrings localizedStrings = this.calendarProvider.get();
        // These two factories are untyped, so their results are cast. A different result type
        // throws ClassCastException here.
        PeriodInsightText localizedStrings2 = (PeriodInsightText) this.resourcesProvider.get();
        RecommendationStatusMapper tracker = this.analyticsProvider.get();
        DailyInsightMapper repository = (DailyInsightMapper) this.repositoryProvider.get();
        return new DalnoLorViewStateMapper(actionDispatcher, timeProvider, dateFormatProvider, localizedStrings, localizedStrings2, tracker, repository);
    }
}
