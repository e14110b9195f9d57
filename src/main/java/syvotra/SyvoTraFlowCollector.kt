/*
 * Wraps a downstream FlowCollector and turns each emitted GlobalState into a Weight page state for
 * the measurement update flow. It reads the fresh measurement system, derives both kilogram and
 * pound values from it, and builds callbacks that dispatch actions through the dispatcher held by
 * SyvoTraViewStateMapper. The add callback dispatches up to three actions in a fixed order. First
 * it sends a unit change, but only when the picked unit differs from the current system. Then it
 * sends the weight value, and then a step increase.
 */
package syvotra

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import conversion.kilogramsToPounds
import conversion.poundsToKilograms
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import app.measurement.MeasurementSystem2
import app.measurement.WeightUnit2
import app.measurement.ui.ContentState
import app.measurement.ui.Weight
import app.effects.TelneToAction
import app.profile.redux.BackClicked
import rounding.round

internal class SyvoTraFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewStateMapper: SyvoTraViewStateMapper,
) : FlowCollector<T> {

    /**
     * Each upstream value is rebuilt into exactly one Weight state and forwarded downstream.
     */
    override suspend fun emit(value: T) {
        // Throws ClassCastException if the upstream flow emits anything other than GlobalState.
        val state = value as GlobalState

        // The mapper scope supplies actionDispatcher and localizationProvider to the callbacks
        // built below.
        with(viewStateMapper) {
            val telneToState = state.telneToState
            val freshMeasurementSystem: MeasurementSystem2 =
                telneToState.freshMeasurementsAndValues.freshValue
            // Captured once per emission, so the add callback compares the picked unit against
            // this snapshot, not against the state at click time.
            val isImperial = freshMeasurementSystem is MeasurementSystem2.Imperial

            val weightKg = when (freshMeasurementSystem) {
                is MeasurementSystem2.Imperial -> {
                    // Pounds to kilograms, rounded half up to one decimal
                    val weightLbs = freshMeasurementSystem.freshWeightLbs
                    val wholeLbs = weightLbs.toInt().toDouble()
                    val kilograms = ((weightLbs - wholeLbs) * 10 / 10.0 + wholeLbs) / 2.20462
                    // For example, 150 lb gives about 68.039 kg, which is stored as 68.0.
                    BigDecimal(kilograms.toString()).setScale(1, RoundingMode.HALF_UP).toDouble()
                }
                is MeasurementSystem2.Metric -> {
                    freshMeasurementSystem.freshWeightKg
                }
            }

            // The page index comes from the WEIGHT step and also anchors the next-step lookup in
            // the add callback.
            val weightType = UpdateMeasurementsStep.WEIGHT

            val emitValue = Weight(
                pageIndex = weightType.index,
                contentProps = ContentState.Loaded(
                    weightUnit = if (freshMeasurementSystem is MeasurementSystem2.Metric) WeightUnit.KG else WeightUnit.LB,
                    weightKg = weightKg.toFloat(),
                    weightLb = (if (freshMeasurementSystem is MeasurementSystem2.Imperial) freshMeasurementSystem.freshWeightLbs else weightKg.kilogramsToPounds(1)).toFloat(),
                    onBackClicked = ActionFlow {
                        actionDispatcher.dispatch(action = BackClicked)
                    },
                    onAddClicked = ActionFlow { weight, unit ->
                        val oldSystem = when (isImperial) {
                            true -> MeasurementSystem.IMPERIAL
                            false -> MeasurementSystem.METRIC
                        }
                        val newSystem = when (unit) {
                            WeightUnit.KG -> MeasurementSystem.METRIC
                            WeightUnit.LB -> MeasurementSystem.IMPERIAL
                        }

                        // The unit change is dispatched before the value, so the value update
                        // always follows any switch of system.
                        if (oldSystem != newSystem) {
                            when (newSystem) {
                                MeasurementSystem.IMPERIAL -> actionDispatcher.dispatch(
                                    action = TelneToAction.ChangeMetrics(
                                        metrics = WeightUnit2.Pounds,
                                    )
                                )
                                MeasurementSystem.METRIC -> actionDispatcher.dispatch(
                                    action = TelneToAction.ChangeMetrics(
                                        metrics = WeightUnit2.Kilograms,
                                    )
                                )
                            }
                        }

                        val finalWeight = when (unit == WeightUnit.LB) {
                            // Pounds pass through poundsToKilograms, then kilogramsToPounds(1) and
                            // round(), while kilograms are sent unchanged.
                            true -> weight.toDouble().poundsToKilograms().kilogramsToPounds(1).round()
                            false -> weight.toDouble()
                        }

                        actionDispatcher.dispatch(
                            action = TelneToAction.MeasurementValueUpdated(
                                valueDouble = finalWeight
                            )
                        )

                        // Picks the step whose index is one past WEIGHT; if none exists, the flow
                        // is told to stay on WEIGHT.
                        val newType = UpdateMeasurementsStep.entries.find { value ->
                            value.index == weightType.index + 1
                        } ?: UpdateMeasurementsStep.WEIGHT
                        actionDispatcher.dispatch(
                            action = TelneToAction.IncreaseMeasurementStep(
                                increaseTo = newType
                            )
                        )
                    },
                    titleText = localizationProvider.getString(R.string.weight_data_update_measurements_subtitle),
                ),
            )
            // This cast is unchecked, so the wrapped collector must accept Weight.
            collector.emit(value = emitValue as T)
        }
    }
}
