package soltebex

import app.home.actions.HomeAction

class TelneToOfferLambda(private val mapper: SolteBexViewStateMapper) {
    suspend operator fun invoke() {
        // Dispatches only FensaRiaClicked and reads nothing else.
        mapper.actionDispatcher.dispatch(HomeAction.FensaRiaClicked)
    }
}
