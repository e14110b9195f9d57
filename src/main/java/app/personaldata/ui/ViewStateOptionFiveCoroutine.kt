/*
 * Dispatches the clear-chat-clicked action, tagged with the PROFILE source, each time it is
 * invoked through the mapper's dispatcher.
 */
package app.personaldata.ui

import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaAction

class ViewStateOptionFiveCoroutine(
    private val mapper: PersonalDataViewStateMapper
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The source argument records that the request came from the profile side.
        mapper.actionDispatcher.dispatch(PriviZaAction.Screen.ClearChatClicked(PriviZaAction.Source.PROFILE))
    }
}
