/*
 * Holds the bracelet feature's immutable state, each sub-state defaulted, with two derived checks:
 * connection status gated on hardware config, and daily recap visibility at a given time.
 */
package app.band.state

import app.bracelet.model.HardwareConfig
import app.bracelet.model.HealthData
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import hardware.state.HardwareState
import java.time.LocalDateTime

data class BraceletsState(
	val connectionState: ConnectionState2 = ConnectionState2.Disconnected(),
	val scanningState: ScanState = ScanState.Initial,
	val healthData: HealthData = HealthData(),

	val onboardingFlow: SimpleOption = SimpleOption.OptionA,
	val myBandInfoState: MyBandInfoState = MyBandInfoState(),
	val activationSource: BraceletActivationSource = BraceletActivationSource.MORE,

	val healthDataSyncState: SyncState = SyncState.Initial,
	val ixviBexState: NotificationSettingsState = NotificationSettingsState.Initial,
	val bandDebugState: BandDebugState = BandDebugState(),
	val welvoNorStoriesState: BandConnectionDialogState = BandConnectionDialogState.Initial,

	val dailyRecapState: RecapAvailabilityState = RecapAvailabilityState.Initial,

	val hardwareConfig: HardwareConfig = HardwareConfig(),
	val bandDataStoreState: SedentaryReminderState = SedentaryReminderState.Initial,
	val firmwareUpdateState: FirmwareUpdateState = FirmwareUpdateState.Initial,
	val firmwareUpdateConfig: FirmwareUpdateConfig = FirmwareUpdateConfig(),

) {

	/**
	 * Null, not false, when the hardware lacks band config; otherwise true only while Connected.
	 */
	fun isConnected(hardwareState: HardwareState): Boolean? =
		if (hardwareState.hasBandConfig) this.connectionState is ConnectionState2.Connected else null


	/**
	 * Body property, so equals, hashCode and copy ignore it; each instance's lambda reads its own
	 * dailyRecapState.
	 */
	val recapVisibilityCheck: Function1<LocalDateTime, Boolean> = { currentDateTime ->
		when (val recap = this.dailyRecapState) {
			is RecapAvailabilityState.Available -> {
				// Seen on a day other than the one before the recap day: visible only if that was
				// earlier, e.g. seen two days before gives true.
				if (recap.lastSeen != null &&
					recap.lastSeen != recap.lastDayWithRecap.minusDays(1)) {
					recap.lastSeen.isBefore(recap.lastDayWithRecap)
				} else {
					// Never seen, or seen the day before: visible only after noon of the day after
					// the recap day.
					currentDateTime.isAfter(
						recap.lastDayWithRecap.plusDays(1)
							.atTime(12, 0)
					)
				}
			}

			is RecapAvailabilityState.NotAvailable,
			is RecapAvailabilityState.Initial,
			-> false
		}
	}
}
