package bmi

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.onboarding.ui.BmiViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import di.congrats.WeightChangePredictor
import di.congrats.WeightChangeTypeMapper
import javax.inject.Provider

/**
 * The onboarding BMI screen's mapper factory (BmiFragmentSubcomponentFactory builds it over the app
 * component's dispatcher, strings, weight-change predictor source, date patterns and clock;
 * OnboardingStoreFactory's kind 0 reads its mapper). A new mapper on every get(), its weight-change
 * type mapper new as CongratsComponentFactory makes it.
 */
class BmiMapperFactory(
    private val actionDispatcherProvider: Provider<*>,
    private val localizedStringsProvider: Provider<*>,
    private val weightChangePredictorProvider: Provider<*>,
    private val dateFormatProvider: Provider<*>,
    private val timeProvider: Provider<*>,
) : Factory<BmiViewStateMapper> {

    override fun get(): BmiViewStateMapper = BmiViewStateMapper(
        actionDispatcher = actionDispatcherProvider.get() as ActionDispatcher,
        localizationProvider = localizedStringsProvider.get() as LocalizedStrings,
        weightChangeTypeMapper = WeightChangeTypeMapper(),
        weightChangePredictor = weightChangePredictorProvider.get() as WeightChangePredictor,
        dateFormatProvider = dateFormatProvider.get() as DateFormatProvider,
        timeProvider = timeProvider.get() as TimeProvider,
    )
}
