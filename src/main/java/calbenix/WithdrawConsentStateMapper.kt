package calbenix

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consents2.containsConsent

class WithdrawConsentStateMapper(private val mapper: CalbeNixViewStateMapper) :
    Function1<GlobalState, CalbeNixViewState> {

    /**
     * Runs on every global state emission. All four actions share the one mapper passed in.
     */
    override fun invoke(globalState: GlobalState): CalbeNixViewState {

        // showLoader is true whenever the prosthetics consent is present in the consents state.
        return CalbeNixViewState(
            showLoader = globalState.consentsState.containsConsent(ConsentType.PROSTHETICS),
            backClick = ActionFlow(mapper = MapToViewStateLambda(mapper)),
            screenViewed = ActionFlow(mapper = CalbeNixStep2(mapper)),
            withdrawButtonClick = ActionFlow(mapper = CalbeNixStep3(mapper)),
            cancelWithdrawButtonClick = ActionFlow(mapper = CalbeNixStep4(mapper))
        )


    }
}
