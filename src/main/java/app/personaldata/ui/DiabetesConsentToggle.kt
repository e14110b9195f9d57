/*
 * Suspend switch handler that sends the new checked state to one of two actions on the mapper's
 * action dispatcher. False withdraws the diabetes analytical consent.
 */
package app.personaldata.ui

import app.personaldata.PersonalDataRequestAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal class DiabetesConsentToggle(
    private val mapper: PersonalDataViewStateMapper,
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(isChecked: Boolean) {
        if (!isChecked) {
            mapper.actionDispatcher.dispatch(
                RemovePersonalDataState.WithdrawDiabetesAnalyticalConsentClicked,
            )
        } else {
            // Switching on never grants anything here. True only asks the UI to report that
            // turning on DIABETES_ANALYTICS is not available.
            mapper.actionDispatcher.dispatch(
                PersonalDataRequestAction.ShowAnalyticsConsentTurnOnNotAvailable(ConsentType.DIABETES_ANALYTICS),
            )
        }
    }
}
