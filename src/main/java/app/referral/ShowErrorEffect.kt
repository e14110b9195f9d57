package app.referral

import app.chat.factory.GlobalState
import app.miberio.dsl.AnyInStateActionHandler

class ShowErrorEffect(val store: ReferralProgramStore) :
    AnyInStateActionHandler<ReferralAction.ScreenViewed> {

    override suspend fun reduce(action: ReferralAction.ScreenViewed, state: GlobalState) {
        // Renders from the state at the moment of handling: the user data together with the
        // referral program state.
        store.middleware.renderState(
            currentUserData = state.userState.userData,
            referralProgramState = state.referralProgramState
        )
    }
}
