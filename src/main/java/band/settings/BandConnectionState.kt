/*
 * Models the band settings screen as either a connected band, with its readings, setting states
 * and click handlers, or a disconnected one. Both cases share a header text and a screen-viewed
 * action, so callers can read those without checking which case they hold.
 */
package band.settings

import actions.ActionFlow

sealed class BandConnectionState(
    open val headerText: String,
    open val onScreenViewed: ActionFlow<suspend () -> Unit>
) {
    /**
     * Each handler is an ActionFlow wrapping a suspend function, and only the MAC address copy
     * handler takes an argument, a String. The header text and screen-viewed action override the
     * base properties and are passed up to its constructor.
     */
    data class Connected(
        val macAddress: String,
        val firmwareVersion: String,
        val brightnessLevel: Int,
        val isHeartRateTrackingDisabled: Boolean,
        val sedentaryReminderState: SedentaryReminderState,
        val stepGoalState: StepGoalState,
        val hasAvailableFirmwareUpdate: Boolean,
        override val headerText: String,
        val shouldShowFindBand: Boolean,
        val findBandProps: FindBandProps,
        val findBandClick: ActionFlow<suspend () -> Unit>,
        val stepGoalClick: ActionFlow<suspend () -> Unit>,
        val updateFirmwareClicked: ActionFlow<suspend () -> Unit>,
        val bandChargingProps: BandChargingProps,
        val macAddressCopyClick: ActionFlow<suspend (String) -> Unit>,
        val charging: Boolean,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>,
        val findBandAnimationSpeed: Float,
        val hasPartialUpdateAvailable: Boolean,
        val displayTimeout: Int,
        val displayTimeoutClick: ActionFlow<suspend () -> Unit>
    ) : BandConnectionState(
        headerText = headerText,
        onScreenViewed = onScreenViewed
    )

    /**
     * Carries only the two shared properties, so code must check for Connected before reading any
     * band setting.
     */
    data class Disconnected(
        override val headerText: String,
        override val onScreenViewed: ActionFlow<suspend () -> Unit>
    ) : BandConnectionState(headerText, onScreenViewed)
}
