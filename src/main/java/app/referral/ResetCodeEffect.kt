package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.AnyInStateActionHandler

class ResetCodeEffect(val store: ReferralProgramStore) :
    AnyInStateActionHandler<ReferralAction.TermsClicked> {

    override suspend fun reduce(action: ReferralAction.TermsClicked, state: GlobalState) {
        // TermsClicked starts registration. Neither the action nor the state is read.
        store.middleware.register()
    }
}
