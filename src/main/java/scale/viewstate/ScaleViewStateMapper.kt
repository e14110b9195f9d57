package scale.viewstate

import app.domain.model.TimeProvider
import app.formatting2.DateFormatProvider
import app.locale.formatting.LocalizedStrings
import app.locale.formatting.ResourceStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import scaleview.ScaleScreenMappersFactory
import ui.training.labels.StringProvider

/**
 * The scale screen's mapper bundle as MyScaleFragmentInjectorFactory builds it: the dispatcher, the
 * seven mapper factories and the string and date-pattern providers, in ScaleScreenMappers' field
 * order (the weight converter, which takes nothing, is made here). Each get builds a new bundle
 * from fresh provider values. Written from its callers alone, as the eight factories below.
 */
class ScaleViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val bmiViewStateMapperFactory: ScaleMeasurementsFactory,
    private val personalDetailsViewStateMapperFactory: ScaleStatsFactory,
    private val removeScaleViewStateMapperFactory: ScaleHistoryFactory,
    private val meltaToViewStateMapperFactory: ScaleGoalFactory,
    private val weightViewStateMapperFactory: ScaleSettingsFactory,
    private val belreNiaViewStateMapperFactory: ScaleRecommendationFactory,
    private val stringResolverProvider: Provider<StringProvider>,
    private val dateFormatProvider: Provider<DateFormatProvider>,
    private val editWeightViewStateMapperFactory: ScaleUnitFactory,
) : ScaleScreenMappersFactory {
    override fun get(): ScaleScreenMappers = ScaleScreenMappers(
        actionDispatcherProvider.get(),
        bmiViewStateMapperFactory.get(),
        personalDetailsViewStateMapperFactory.get(),
        removeScaleViewStateMapperFactory.get(),
        meltaToViewStateMapperFactory.get(),
        weightViewStateMapperFactory.get(),
        ScaleWeightMapper(),
        belreNiaViewStateMapperFactory.get(),
        stringResolverProvider.get(),
        dateFormatProvider.get(),
        editWeightViewStateMapperFactory.get(),
    )
}

/** The BMI card's mapper: the dispatcher and the app's resource strings. */
class ScaleMeasurementsFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val resourceStringsProvider: Provider<out ResourceStrings>,
) : Factory<BmiViewStateMapper> {
    override fun get() = BmiViewStateMapper(actionDispatcherProvider.get(), resourceStringsProvider.get())
}

/** The personal details block's mapper: the localized strings and the dispatcher. */
class ScaleStatsFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<PersonalDetailsViewStateMapper> {
    override fun get() = PersonalDetailsViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}

/** The remove-scale dialog's dispatcher holder. */
class ScaleHistoryFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ActionDispatcherHolder> {
    override fun get() = ActionDispatcherHolder(actionDispatcherProvider.get())
}

/** The body metric cards' mapper: a weight converter, the localized strings and the dispatcher. */
class ScaleGoalFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<WeightViewStateMapperFactory> {
    override fun get() =
        WeightViewStateMapperFactory(ScaleWeightMapper(), localizedStringsProvider.get(), actionDispatcherProvider.get())
}

/** The weight card's mapper: the clock, the date patterns, the strings and the dispatcher. */
class ScaleSettingsFactory(
    private val timeProvider: Provider<*>,
    private val dateFormatProvider: Provider<DateFormatProvider>,
    private val stringResolverProvider: Provider<StringProvider>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val resourceStringsProvider: Provider<out ResourceStrings>,
) : Factory<WeightViewStateMapper> {
    override fun get() = WeightViewStateMapper(
        ScaleWeightMapper(),
        timeProvider.get() as TimeProvider,
        dateFormatProvider.get(),
        stringResolverProvider.get(),
        actionDispatcherProvider.get(),
        resourceStringsProvider.get(),
    )
}

/** The scale info block's dispatcher holder. */
class ScaleRecommendationFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<BelreNiaActionHolder> {
    override fun get() = BelreNiaActionHolder(actionDispatcherProvider.get())
}

/** The start and target weight texts' formatter: the localized strings and the dispatcher. */
class ScaleUnitFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<WeightTextFormatter> {
    override fun get() = WeightTextFormatter(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
