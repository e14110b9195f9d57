/*
 * Handles the firmware analytics toggle. Switching it off dispatches a withdraw-clicked action.
 * Switching it on does not request consent; it dispatches an action that reports turning on as not
 * available.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class BandOptionToggleCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        // The negated check handles the off case first. That case is the only path that withdraws
        // anything.
        if (!enabled) {
            mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawBandFirmwareAnalyticsClicked)
        } else {
            // The action carries ConsentType.FIRMWARE_ANALYTICS, which tells whoever handles the
            // action which consent could not be turned on.
            mapper.actionDispatcher.dispatch(
                PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable(
                    ConsentType.FIRMWARE_ANALYTICS
                )
            )
        }
    }
}
