/*
 * Saves one simulated heart-rate reading by dispatching a one-element list that holds the pair of
 * its date-time and bpm value.
 */
package app.di.wiring

import analytics.bracelet.SaveSimulatedBpmsData
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import java.time.LocalDateTime

class HrMapToViewStateLambda2(
    private val mapper: BandHrViewStateMapper,
) {
    suspend operator fun invoke(
        dateTime: LocalDateTime,
        bpms: Int,
        source: HealthDataPointSource,
    ) {
        mapper.actionDispatcher.dispatch(SaveSimulatedBpmsData(listOf(dateTime to bpms)))
    }
}
