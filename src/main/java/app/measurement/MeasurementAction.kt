package app.measurement

import app.functions2.ScaleMeasurement
import redux.ReduxAction

/** Scale measurement actions the scale presenter dispatches. */
sealed class MeasurementAction : ReduxAction {
    /** Shows the result of [measurement], the latest one taken. */
    data class ShowResult(val measurement: ScaleMeasurement) : MeasurementAction()
}
