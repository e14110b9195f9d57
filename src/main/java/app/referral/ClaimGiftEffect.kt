package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.AnyInStateActionHandler

class ClaimGiftEffect(val store: ReferralProgramStore) :
    AnyInStateActionHandler<ReferralAction.RegisterClicked> {
    /**
     * On RegisterClicked this asks the middleware to fetch the code state. The state argument is
     * not read.
     */
    override suspend fun reduce(action: ReferralAction.RegisterClicked, state: GlobalState) {
        store.middleware.fetchCodeState()
    }
}
