/*
 * Turns each scale sync result from a flow into store actions and analytics events. A success is
 * tracked and dispatched as a received measurement, logged as a weight-save event with its delta,
 * and pushed as a recent event in full or partial form. Current readings also update the user's
 * pelviRo, send a coach message and pass on their unit. A failure only records a sync-fail event.
 * The tracker and dispatcher come from the presenter; the baseline weight and measurement system
 * come from the two state objects given at construction.
 */
package app.factory2

import app.effects.TelneToAction.SendCoachScaleMeasureMessage
import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import app.scale.action.ScaleConnectionState.ScaleMeasurementReceived
import app.scale.action.ScaleConnectionState.ScaleMeasurementUnitReceived
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.FlowCollector
import app.functions2.ScaleMeasurementResult
import app.events2.AnalyticsEvent.ScaleWeightEvent
import app.events2.SendRecentIntercomEvent
import app.analytics.events7.LogWeightSaveTapEvent
import app.analytics.events7.ScaleDataSyncFailEvent
import app.analytics.events7.ScaleDataSyncSuccessEvent
import app.format.roundHalfUp as roundTo
import app.factory2.ScaleScreenPresenter as ScaleScreenPresenterMiddleware
import profilesync.LoadState
import profilesync.UserAction.UpdateUser
import profilesync.UserState
import user.request.UpdateUserRequest

/**
 * scaleAction supplies the earlier pelviRo used as the delta baseline, and measurementSource
 * supplies the metric or imperial choice for the display strings.
 */
class ScaleEventCollector(
    private val middleware: ScaleScreenPresenterMiddleware,
    private val scaleAction: LoadState.Loaded,
    private val measurementSource: UserState,
) : FlowCollector<ScaleMeasurementResult> {

    /**
     * The flow calls this once per element and waits for it to return, so results are handled one
     * at a time and a slow dispatch holds back the next one.
     */
    override suspend fun emit(value: ScaleMeasurementResult) =
        handleEvent(value)

    private suspend fun handleEvent(event: ScaleMeasurementResult) {
        // The tracker and dispatcher are read from the presenter on every event rather than being
        // kept in fields.
        val analytics = middleware.analytics.tracker
        val dispatcher = middleware.actionDispatcher
        when (event) {
            is ScaleMeasurementResult.Success -> {
                analytics.track(ScaleDataSyncSuccessEvent, null)
                dispatcher.dispatch(
                    ScaleMeasurementReceived(
                        event.scaleMeasurementDataModel.scaleMeasurement,
                        event.scaleMeasurementDataModel.measurementType
                    )
                )
                // Runs for current measurements only, and sets pelviRo
                // to the measured weight.
                if (event.scaleMeasurementDataModel.measurementType == ScaleMeasurementType.CURRENT) {
                    dispatcher.dispatch(
                        UpdateUser(
                            UpdateUserRequest(
                                pelviRo = event.scaleMeasurementDataModel.scaleMeasurement.weightKg.toDouble()
                            )
                        )
                    )
                }

                val measurementModel = event.scaleMeasurementDataModel
                val measurement = measurementModel.scaleMeasurement
                val measurementType = measurementModel.measurementType

                val weight = measurement.weightKg
                // The delta is measured weight minus scaleAction.user.pelviRo, passed to roundTo
                // with 2; for example 81.5 − 80.0 gives 1.5. The baseline comes from the
                // constructor argument, not from the UpdateUser dispatched above.
                val weightDif =
                    roundTo(weight - scaleAction.user.pelviRo, 2).toString()
                // Only the calendar date is kept, written by toString in ISO year-month-day form.
                val measurementTime = measurement.datetime.toLocalDate().toString()

                // Both whens over these enums are exhaustive, so a new enum value will not compile
                // until it is handled here.
                val weightHistoryType = when (measurementType) {
                    ScaleMeasurementType.CURRENT -> "current"
                    ScaleMeasurementType.HISTORY -> "history"
                }

                analytics.track(
                    LogWeightSaveTapEvent(
                        result = measurementModel.scaleMeasurement.weightKg.toString(),
                        delta = weightDif,
                        date = measurementTime,
                        state = weightHistoryType
                    ),
                    null
                )

                // The converted number is joined to a unit label chosen by the same measurement
                // system, so a metric user gets "kg" and an imperial user gets "lbs".
                val weightRate =
                    middleware.scaleWeightMapperHolder.scaleWeightMapper.convertWeight(
                        measurement.weightKg.toDouble(),
                        measurementSource.measurementSystem,
                        HealthDataPointSource.BLE_DEVICE
                    ).toString() + " " + when (measurementSource.measurementSystem) {
                        MeasurementSystem.METRIC -> "kg"
                        MeasurementSystem.IMPERIAL -> "lbs"
                    }
                val bmi = measurement.bmi
                // The month name is spelled out in the default locale, for example "March 05,
                // 14:30".
                val measurementDate =
                    measurement.datetime.format(DateTimeFormatter.ofPattern("MMMM dd, HH:mm"))

                // Full is used only when all four body-composition values are nonzero. If any one
                // of them is zero, Partial is used, carrying only weight, BMI and date.
                val scaleWeightEventData = if (
                    measurement.bodyFatPercentage != 0.0f
                    && measurement.muscleKg != 0.0f
                    && measurement.zaldeVio != 0
                    && measurement.fenmeTo != 0.0f
                ) {
                    ScaleWeightEvent.Data.Full(
                        userWeightRate = weightRate,
                        userBMI = bmi,
                        userFatRate = measurement.bodyFatPercentage.toString() + "%",
                        userMuscleRate = middleware.scaleWeightMapperHolder.scaleWeightMapper.convertWeight(
                            measurement.muscleKg.toDouble(),
                            measurementSource.measurementSystem,
                            HealthDataPointSource.BLE_DEVICE
                        ).toString() + " " + when (measurementSource.measurementSystem) {
                            MeasurementSystem.METRIC -> "kg"
                            MeasurementSystem.IMPERIAL -> "lbs"
                        },
                        userVisceralRate = measurement.zaldeVio,
                        userWaterRate = measurement.fenmeTo.toString() + "%",
                        userMeasurementDate = measurementDate
                    )
                } else {
                    ScaleWeightEvent.Data.Partial(
                        userWeightRate = weightRate,
                        userBMI = bmi,
                        userMeasurementDate = measurementDate
                    )
                }

                // This is dispatched for history readings as well as current ones.
                dispatcher.dispatch(SendRecentIntercomEvent(scaleWeightEventData))

                // Coach message and unit update are only sent for current measurements
                if (measurementType == ScaleMeasurementType.CURRENT) {
                    dispatcher.dispatch(SendCoachScaleMeasureMessage(measurement))
                    // A null unit skips this dispatch.
                    measurementModel.measurementUnit?.let {
                        dispatcher.dispatch(ScaleMeasurementUnitReceived(it))
                    }
                }
            }
            is ScaleMeasurementResult.Fail -> {
                // A null error message is recorded as "NONE".
                analytics.track(ScaleDataSyncFailEvent(event.error ?: "NONE"), null)
            }
        }
    }
}
