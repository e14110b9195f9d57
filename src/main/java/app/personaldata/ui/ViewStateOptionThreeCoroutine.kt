/*
 * Dispatches the wheelchair consent withdraw-clicked action through the mapper's dispatcher each
 * time it is invoked, taking no input.
 */
package app.personaldata.ui

import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper

class ViewStateOptionThreeCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The action is a fixed value, so every call sends the same object.
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.WithdrawWheelchairConsentClicked)
    }
}
