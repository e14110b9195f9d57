package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.AnyInStateActionHandler

class LoadGiftInfoEffect2(val store: ReferralProgramStore) :
    AnyInStateActionHandler<ReferralAction.AmazonTermsClicked> {
    override suspend fun reduce(action: ReferralAction.AmazonTermsClicked, state: GlobalState) {
        // Passes on the link carried by AmazonTermsClicked. The state argument is ignored.
        store.middleware.trackSource(link = action.link)
    }
}
