/*
 * Closed set of events a band reports to the app, so a `when` over them can be exhaustive. Cases
 * that carry data are data classes. Nested families group related outcomes (operation results,
 * progress, charge state, session end and failure), and every case in them is a payload-free
 * object except OperationResult.Failed, which carries an error code.
 */
package app.band

import app.bracelet.model.DailyMetrics

sealed class BandEvent {
    data class DataReceived(val source: DailyMetrics) : BandEvent()
    data class BatteryChanged(val percentage: Int) : BandEvent()
    data class Connection(val connected: Boolean) : BandEvent()
    data class GenericError(val errorCode: Int) : BandEvent()
    data class FirmwareVersionReceived(val firmwareVersion: String) : BandEvent()
    data class ReadHrvConfigReceived(val enabled: Boolean, val interval: Int) : BandEvent()

    data class SedentaryReminderConfigReceived(
        val isEnabled: Boolean,
        val intervalMinutes: Int,
        val start: Int,
        val end: Int,
        val stepGoal: Int
    ) : BandEvent()

    data class ScreenLightDurationReceived(val value: Int) : BandEvent()
    data class ScreenLightLevelReceived(val value: Int) : BandEvent()

    sealed class OperationResult : BandEvent() {
        data object Succeed : OperationResult()

        data class Failed(val errorCode: Int) : OperationResult()
    }

    sealed class ProgressState : BandEvent() {
        data object Started : ProgressState()

        data object Finished : ProgressState()
    }

    /**
     * Charge state is kept apart from BatteryChanged as three objects, and ChargingFlow consumes
     * nullable values of this type.
     */
    sealed class ChargeStatus2 : BandEvent() {
        data object Charged : ChargeStatus2()

        data object Charging : ChargeStatus2()

        data object NotCharging : ChargeStatus2()
    }

    sealed class SessionEnd : BandEvent() {
        data object Ended : SessionEnd()
    }

    sealed class Failure : BandEvent() {
        data object Failed : Failure()
    }
}
