/*
 * Handles general bracelet actions: the activation source, the sedentary reminder settings held in
 * the connection's hardware data, and the choice of onboarding flow. Each branch returns a copy of
 * BraceletsState, and action subtypes without a branch leave the state unchanged.
 */
package reducer

import analytics.bracelet.BraceletAction
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.SimpleOption
import app.bracelet.model.BandSedentaryReminderState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource

class GeneralReducer : (BraceletsState, BraceletAction) -> BraceletsState {

    override fun invoke(state: BraceletsState, action: BraceletAction): BraceletsState {
        return when (action) {
            is BraceletAction.UpdateActivationPlace -> state.copy(activationSource = action.activationPlace)
            is BraceletAction.SedentaryReminderDataChanged -> {
                var connectionState = state.connectionState
                // Reminder settings are written only while the band is Connected, because they
                // live inside that state's hardwareData. In any other connection state the copied
                // state equals the input.
                if (connectionState is ConnectionState2.Connected) {
                    val sedentaryReminder = BandSedentaryReminderState(
                        isEnabled = action.enabled,
                        intervalMinutes = action.interval,
                        startTime = action.startHour,
                        endTime = action.endHour
                    )
                    connectionState = connectionState.copy(
                        hardwareData = connectionState.hardwareData.copy(
                            sedentaryReminderState = sedentaryReminder
                        )
                    )
                }
                state.copy(connectionState = connectionState)
            }
            is BraceletAction.SetupMode.SetQrCode -> {
                // QR setup sets both the flow and the activation source. SetDefault below switches
                // only the flow and keeps the earlier activation source.
                state.copy(
                    onboardingFlow = SimpleOption.OptionB,
                    activationSource = BraceletActivationSource.QR,
                )
            }
            is BraceletAction.SetupMode.SetDefault -> state.copy(onboardingFlow = SimpleOption.OptionA)
            else -> state
        }
    }
}
