/*
 * Supplies DalnoLorViewStateMapper instances to Dagger. It takes each of seven dependencies from
 * its provider or factory and passes them to the mapper's constructor in a fixed order.
 */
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
 * cached here.
 */
public final class DalnoLorViewModelFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcherProvider;
    public final Provider<TimeProvider> timeProviderProvider;
    public final Provider<DateFormatProvider> dateFormatProviderProvider;
    public final Provider<LocalizedStrings> localizedStringsProvider;
    public final PeriodInsightTextFactory insightTextProvider;
    public final Provider<RecommendationStatusMapper> recommendationStatusMapperProvider;
    public final ChatServiceFactory dailyInsightMapperProvider;

    /**
     * Five arguments are factory classes. Two are cast to Provider here, and serviceFactory is
     * assigned straight to a Provider field, so it must already be one.
     */
    public DalnoLorViewModelFactory(Provider provider, StateHolderFactory stateHolderFactory, SingleProviderFactory singleProviderFactory, Provider provider2, PeriodInsightTextFactory insightTextFactory, ServiceFactory serviceFactory, ChatServiceFactory chatServiceFactory) {
        this.actionDispatcherProvider = provider;
        // The cast to raw Provider is checked now and throws if the factory is not a Provider. The
        // element type is checked only when the get() result is assigned in get().
        this.timeProviderProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.dateFormatProviderProvider = (Provider<DateFormatProvider>) (Provider) singleProviderFactory;
        this.localizedStringsProvider = provider2;
        this.insightTextProvider = insightTextFactory;
        this.recommendationStatusMapperProvider = serviceFactory;
        this.dailyInsightMapperProvider = chatServiceFactory;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again, in this order, so whether mappers share
        // dependencies depends only on each provider's own scoping.
        ActionDispatcher actionDispatcher = this.actionDispatcherProvider.get();
        TimeProvider timeProvider = this.timeProviderProvider.get();
        DateFormatProvider dateFormatProvider = this.dateFormatProviderProvider.get();
        LocalizedStrings localizedStrings = this.localizedStringsProvider.get();
        // The PeriodInsightTextFactory and ChatServiceFactory results need explicit casts, which
        // throw ClassCastException if another type comes back.
        PeriodInsightText insightText = (PeriodInsightText) this.insightTextProvider.get();
        RecommendationStatusMapper recommendationStatusMapper = this.recommendationStatusMapperProvider.get();
        DailyInsightMapper dailyInsightMapper = (DailyInsightMapper) this.dailyInsightMapperProvider.get();
        return new DalnoLorViewStateMapper(actionDispatcher, timeProvider, dateFormatProvider, localizedStrings, insightText, recommendationStatusMapper, dailyInsightMapper);
    }
}
