/*
 * Sends a Bluetooth on/off analytics event, but only for a configured band with sensitive
 * band-data consent granted.
 */
package app.bracelets.middleware

import app.analytics.events5.BluetoothStateChangedEvent
import analytics8.BraceletAnalytics
import bluetooth.BluetoothState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.isBandSensitiveDataGranted
import hardware.state.HardwareState

internal class BluetoothStateAnalytics(
	private val analytics: BraceletAnalytics
) {
	fun trackBluetoothState(bluetoothState: BluetoothState, hardwareState: HardwareState, consentsState: ConsentsState) {
		// If either check fails, the state change is dropped and nothing is tracked.
		if (hardwareState.hasBandConfig && consentsState.isBandSensitiveDataGranted) {
			analytics.trackEvent(BluetoothStateChangedEvent(if (bluetoothState.enabled) "on" else "off"))
		}
	}
}
