/*
 * Models the band connection as one of three states, each carrying an attempt count and the
 * current connection step; Connecting and Connected also hold the band device.
 */
package app.band.state

import app.band.state2.ConnectionStep
import app.bracelet.model.DisconnectReason
import app.bracelet.model.HardwareData
import device.data.BleDevice

/**
 * The band connection state machine
 */

sealed class ConnectionState2 {

	abstract val attemptNumber: Int
	abstract val currentBraceletsFlowStrategy: ConnectionStep


	/**
	 * Defaults describe a band never connected: zero attempts, no step.
	 */
	data class Disconnected(

		val reason: DisconnectReason = DisconnectReason.WasNotConnectYet,

		override val attemptNumber: Int = 0,
		override val currentBraceletsFlowStrategy: ConnectionStep = ConnectionStep.NoneStep,
	) : ConnectionState2()


	data class Connecting(

		val bandBleDevice: BleDevice.BandBleDevice,

		override val attemptNumber: Int,
		override val currentBraceletsFlowStrategy: ConnectionStep,

		) : ConnectionState2()


	/**
	 * Adds hardware data alongside the connected band device.
	 */
	data class Connected(
		val connectedBandBleDevice: BleDevice.BandBleDevice,
		val hardwareData: HardwareData,

		override val attemptNumber: Int,
		override val currentBraceletsFlowStrategy: ConnectionStep,

		) : ConnectionState2()


}
