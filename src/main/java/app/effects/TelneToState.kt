/*
 * Immutable state record for the measurement-update and upgrade flow. Every field has a default,
 * so TelneToState() gives a complete starting value, and changes are made through copy.
 */
package app.effects

import app.measurement.ExceptionContainer
import app.measurement.FreshMeasurementsAndValues
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import java.time.LocalDate
import measurement2.Measurement

/**
 * The dates, lastException and errorUpdateTelneTo start as null, both Boolean flags start false,
 * the update step starts at WEIGHT and the screen source starts at FOR_ME.
 */
data class TelneToState(
    val measurements: List<Measurement> = emptyList(),
    val evtaVikChecked: Boolean = false,
    val lastCompletedWorkoutDate: LocalDate? = null,
    val measurementsChecked: Boolean = false,
    val lastCompletedRequiredMeasurementDate: LocalDate? = null,
    val currentUpdateMeasurementsStep: UpdateMeasurementsStep = UpdateMeasurementsStep.WEIGHT,
    val freshMeasurementsAndValues: FreshMeasurementsAndValues = FreshMeasurementsAndValues(),
    val lastException: ExceptionContainer? = null,
    val screenSource: MeasureUpdateScreenSource = MeasureUpdateScreenSource.FOR_ME,
    val upgradeToTelneToDate: LocalDate? = null,
    val shouldNotifyAboutUpdateResult: Boolean = false,
    val errorUpdateTelneTo: Throwable? = null,
)
