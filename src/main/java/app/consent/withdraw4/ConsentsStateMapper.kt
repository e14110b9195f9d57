/*
 * Turns the shared global state into the view state for the withdraw-consent screen. It picks the
 * description text from trial status and band connection, and binds the four user actions to the
 * injected mapper's methods. It sets the loader flag from the set of consents currently being
 * changed. Being a function type, it can be handed straight to the store as its mapper.
 */
package app.consent.withdraw4

import actions.ActionFlow
import app.band.state.ConnectionState2 as ConnectionState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasActiveTrial
import com.jalvivo.workoutme.R
import app.chat.factory.GlobalState
import app.consent.withdraw4.WithdrawBandConsentViewStateMapper as WithdrawBandConsentMapper

internal class ConsentsStateMapper(
    private val mapper: WithdrawBandConsentMapper
) : (GlobalState) -> WithdrawBandConsentViewState {

    override fun invoke(state: GlobalState): WithdrawBandConsentViewState {
        val consentsState = state.consentsState
        val billingState = state.billingState
        val braceletsState = state.braceletsState
        // Only the Connected state counts; every other connection state is treated as not
        // connected.
        val isConnected = braceletsState.connectionState is ConnectionState.Connected
        val descriptionRes = when {
            // Trial status outranks connection: with an active trial, connection only chooses
            // between the two trial texts. A null purchaseState compares unequal to true and falls
            // through.
            billingState.purchaseState?.hasActiveTrial() == true -> {
                if (isConnected) R.string.manage_your_data_withdraw_subtitle_band_connected_premium_pack_lite_ft
                else R.string.manage_your_data_withdraw_subtitle_band_not_connected_premium_pack_lite_ft
            }
            // Without an active trial, connection alone picks the text.
            isConnected -> R.string.manage_your_data_withdraw_subtitle_ft_connected
            else -> R.string.manage_your_data_withdraw_subtitle_ft_not_connected
        }
        // The loader stays on while either band consent is being changed, and clears only once
        // neither is.
        return WithdrawBandConsentViewState(
            descriptionRes = descriptionRes,
            backClick = ActionFlow(null, mapper::backClick),
            screenViewed = ActionFlow(null, mapper::screenViewed),
            withdrawButtonClick = ActionFlow(null, mapper::withdrawButtonClick),
            cancelWithdrawButtonClick = ActionFlow(null, mapper::cancelWithdrawButtonClick),
            showLoader = consentsState.changingConsents.contains(ConsentType.BAND_PERSONAL_SENSITIVE_DATA) ||
                consentsState.changingConsents.contains(ConsentType.FIRMWARE_ANALYTICS),
        )
    }
}
