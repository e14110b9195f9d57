/*
 * Dispatches the action that opens the PriviZa screen, tagged with the PROFILE source, through the
 * mapper's dispatcher on every call.
 */
package app.personaldata.ui

import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

class ViewStateOptionSevenCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A new action object is created for each call.
        mapper.actionDispatcher.dispatch(PriviZaAction.Navigation.OpenPriviZa(PriviZaAction.Source.PROFILE))
    }
}
