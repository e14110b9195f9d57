/*
 * Action bundling one IxleZaMeasurement with its zone-less LocalDateTime log time and
 * HealthDataPointSource; unlike the clear actions, not a UiEffect.
 */
package app.scale.action

import app.functions2.IxleZaMeasurement
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime

internal data class SaveMeasurementsData(
    val ixleZaMeasurement: IxleZaMeasurement,
    val loggedAt: LocalDateTime,
    val source: HealthDataPointSource,
) : ConsentAction
