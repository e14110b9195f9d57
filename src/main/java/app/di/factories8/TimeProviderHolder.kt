package app.di.factories8

import app.domain.model.TimeProvider
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import hardware.state.HardwareState
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Holds a single TimeProvider in a public read-only property, and counts the days with the band by it.
 */
class TimeProviderHolder(
    val timeProvider: TimeProvider
) {

    /**
     * Whole days since the band was first activated (its first activation time, in seconds), by the
     * provider's date; 0 without an assigned band or activation time.
     */
    fun daysWithTheBand(hardwareState: HardwareState): Long {
        val activation = hardwareState.getItemForType(HardwareType.BAND)?.activationData ?: return 0
        val seconds = activation.firstActivationTime ?: activation.lastActivationTime ?: return 0
        val activationDate = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate()
        return ChronoUnit.DAYS.between(activationDate, timeProvider.getLocalDate())
    }
}
