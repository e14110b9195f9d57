/*
 * Maps a GlobalState to a CalbeNixViewState. The loader flag is true only while PROSTHETICS is in
 * changingConsents, and each action wraps a step object built on the same mapper.
 */
package calbenix

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawConsentStateMapper(private val mapper: CalbeNixMapper) :
    Function1<GlobalState, CalbeNixViewState> {

    /**
     * For example, changingConsents containing PROSTHETICS gives showLoader = true, which disables
     * back on the screen.
     */
    override fun invoke(globalState: GlobalState): CalbeNixViewState {

        // showLoader is true while the prosthetics consent is being changed.
        return CalbeNixViewState(
            showLoader = globalState.consentsState.changingConsents.contains(ConsentType.PROSTHETICS),
            backClick = ActionFlow(action = MapToViewStateLambda(mapper)),
            screenViewed = ActionFlow(action = CalbeNixStep2(mapper)::invoke),
            withdrawButtonClick = ActionFlow(action = CalbeNixStep3(mapper)::invoke),
            cancelWithdrawButtonClick = ActionFlow(action = CalbeNixStep4(mapper)::invoke)
        )


    }
}
