/*
 * Argument-less suspend callback. Each call dispatches
 * WithdrawDiabetesPersonalisationConsentClicked through the mapper's action dispatcher and reads
 * no other state.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

internal class DiabetesOptionsLoader(
    private val mapper: PersonalDataViewStateMapper,
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            RemovePersonalDataState.WithdrawDiabetesPersonalisationConsentClicked,
        )
    }
}
