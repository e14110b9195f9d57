/*
 * Dagger factory that assembles WellnessPlanMapperDependencies on every get from six providers
 * plus a newly built WeightChangeTypeMapper. Each provider is asked again on every call, so
 * whether instances are shared depends on those providers.
 */
package app.onboarding.wellnessplan;

import app.redux.ActionDispatcher;
import app.domain.model.TimeProvider;
import app.formatting2.DateFormatProvider;
import app.locale.formatting.LocalizedStrings;
import app.di.factories4.SingleProviderFactory;
import app.di.source.StateHolderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import di.congrats.CongratsComponentFactory;
import di.congrats.CongratsModuleFactory;
import di.congrats.WeightChangePredictor;
import di.congrats.WeightChangeService;
import di.congrats.WeightChangeTypeMapper;

public final class WellnessPlanViewModelFactory implements Factory<WellnessPlanMapperDependencies> {
    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<DateFormatProvider> dateFormatProvider;
    public final Provider<LocalizedStrings> localizedStrings;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<WeightChangePredictor> weightChangePredictor;
    public final Provider<WeightChangeService> weightChangeService;

    /**
     * The parameters do not follow the field order: the second fills weightChangeService and the
     * fourth fills weightChangePredictor, so both of those factory types must already provide
     * those field types.
     */
    public WellnessPlanViewModelFactory(Provider provider, CongratsComponentFactory provider2, SingleProviderFactory provider3, CongratsModuleFactory provider4, StateHolderFactory provider5, Provider provider6) {
        this.actionDispatcher = provider;
        this.weightChangeService = provider2;
        // This is an unchecked cast through raw Provider, so the element type is not verified at
        // runtime here.
        this.dateFormatProvider = (Provider<DateFormatProvider>) (Provider) provider3;
        this.weightChangePredictor = provider4;
        this.timeProvider = (Provider<TimeProvider>) (Provider) provider5;
        this.localizedStrings = provider6;
    }

    @Override
    public final WellnessPlanMapperDependencies get() {
        // The constructor order is dispatcher, type mapper, service, date format, predictor, time,
        // strings, which differs from the field order.
        return new WellnessPlanMapperDependencies(this.actionDispatcher.get(), new WeightChangeTypeMapper(), this.weightChangeService.get(), this.dateFormatProvider.get(), this.weightChangePredictor.get(), this.timeProvider.get(), this.localizedStrings.get());
    }
}
