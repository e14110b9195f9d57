/*
 * Suspend switch handler that sends the new checked state to one of two actions on the mapper's
 * action dispatcher. False withdraws the menopause analytical consent.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal class MenopauseConsentToggle(
    private val mapper: PersonalDataViewStateMapper,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isChecked: Boolean) {
        if (!isChecked) {
            mapper.actionDispatcher.dispatch(
                RemovePersonalDataState.WithdrawMenopauseAnalyticalConsentClicked,
            )
        } else {
            // Switching on never grants anything here. True only dispatches a request to show that
            // turning on MENOPAUSAL_ANALYTICS is not available.
            mapper.actionDispatcher.dispatch(
                PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable(
                    ConsentType.MENOPAUSAL_ANALYTICS,
                ),
            )
        }
    }
}
