/*
 * Groups what one body measurement card shows: a titled value with its units, its change, the
 * measurement system, and the user's main goal.
 */
package app.myprogress

import com.jalvivo.obvibex.featurepremiumpack.screens.myprogress.MeasureUnits
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

data class BodyMeasurementCardPayload(
    val title: String,
    val value: Double,
    val valueUnits: MeasureUnits,
    val diff: Double,
    val measurementSystem: MeasurementSystem,
    val mainGoal: MainGoal
)
