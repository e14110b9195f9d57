/*
 * Submits a measurement with its time and the source held in sourceParam, which is read when run
 * is called, not at construction. A null time throws NullPointerException before the action runs.
 */
package app.ixleza

import actions.ActionFlow
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime
import scale.debug2.ScaleMeasurementsFields
import androidx.compose.runtime.MutableState

internal class HealthDataPointCoroutine(
  private val onSubmit: ActionFlow<
    suspend (LocalDateTime, ScaleMeasurementsFields, HealthDataPointSource) -> Unit,
  >,
  private val time: LocalDateTime?,
  private val measurement: ScaleMeasurementsFields,
  private val sourceParam: MutableState<HealthDataPointSource>,
) {

  suspend fun run() {
    onSubmit.action(time!!, measurement, sourceParam.value)
  }
}
