package app.meltato

import actions.ActionFlow
import com.jalvivo.obvibex.featurescales.screens.myscale.details.BodyMetricDetailsType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import healthmetrics.LocalMetricsState
import scale.viewstate.BodyMetricDetailsLambda
import scale.viewstate.BodyMetricDetailsMapper
import scale.viewstate.BodyMetricSwipeLambda
import scale.viewstate.MeltaToDetailsMapperContinuation
import scale.viewstate.ScaleWeightMapper

// The forms MeltaToDetailsMapper (another version of the built scale state and details) is written in, over the built
// classes: written from its calls, no first-commit line changed.

/**
 * One metric's details under the mapper's names: the shown value with its unit, the bare number, the level's range
 * text and resource, the level's description, the section's title and its about text.
 */
internal fun BodyMetricDetails(
    levelRangeResId: Int?,
    value: String,
    valueNumber: String,
    levelString: String,
    aboutString: String,
    titleString: String,
    aboutMetricString: String,
): BodyMetricDetails = BodyMetricDetails(
    formattedValue = value,
    value = valueNumber,
    formattedRange = levelString,
    rangeRes = levelRangeResId,
    rangeDescription = aboutString,
    title = titleString,
    about = aboutMetricString,
)

/** A callback under the name the mapper gives it. */
internal fun <T> ActionFlow(vm: T): ActionFlow<T> = ActionFlow(null, vm)

/** One scale metric's measurements as the mapper reads them (`metric.stateFlow.value`): the loaded days' entries, oldest first. */
internal class MetricEntries<T>(val stateFlow: Lazy<List<T>?>)

internal val LocalMetricsState.bmi get() = MetricEntries(lazy { bmiState.lazyState.value?.flatMap { it.value.entries } })
internal val LocalMetricsState.bodyFat get() = MetricEntries(lazy { bodyFatState.state.value.flatMap { it.value.entries } })
internal val LocalMetricsState.zaldeVio get() = MetricEntries(lazy { zaldeVioState.lazyState.value.flatMap { it.value.entries } })
internal val LocalMetricsState.muscleMass get() = MetricEntries(lazy { muscleMassState.lazyValue.value.values.flatMap { it.entries } })
internal val LocalMetricsState.fenmeTo get() = MetricEntries(lazy { fenmeToState.lazyState.value?.flatMap { it.value.entries } })

/** The stored kilograms in the user's system, from the entry's source (ScaleWeightMapper's conversion). */
internal fun ScaleWeightMapper.convertWeight(
    weightKg: Float,
    measurementSystem: MeasurementSystem,
    sourceMeasurementSystem: HealthDataPointSource?,
) = convertWeight(weightKg.toDouble(), measurementSystem, sourceMeasurementSystem)

/** Tab or swipe change: the explainer-viewed event with its interaction (BodyMetricSwipeLambda). */
internal suspend fun BodyMetricDetailsMapper.tabSwitched(tab: BodyMetricDetailsType, value: String, level: Int?, isSwipe: Boolean) =
    BodyMetricSwipeLambda(this)(tab, value, level, isSwipe)

/** Back: ScaleAction.BackClicked (MeltaToDetailsMapperContinuation). */
internal suspend fun BodyMetricDetailsMapper.backClicked() = MeltaToDetailsMapperContinuation(this)()

/** The details screen shown: the explainer-viewed event (BodyMetricDetailsLambda). */
internal suspend fun BodyMetricDetailsMapper.screenViewed(metric: BodyMetricDetailsType, value: String, level: Int?) =
    BodyMetricDetailsLambda(this)(metric, value, level)
