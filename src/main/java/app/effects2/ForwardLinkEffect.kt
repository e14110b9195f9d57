package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class ForwardLinkEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: Any?, p1: Any?) {
        val action = p0 as BraceletScreenEvent.BandOnboardingFinished
        val globalState = p1 as GlobalState
        // Only a Loaded user triggers onboarding completion. Any other load state makes this a
        // no-op, because the when has no else branch.
        globalState.userState.userLoadState.let { state ->
            when (state) {
                is LoadState.Loaded ->
                    owner.braceletsMiddleware.onBandOnboardingFinished(
                        user = state.user,
                        billingState = globalState.billingState,
                        source = action.callSource,
                        assignedHardwareState = globalState.hardwareState,
                    )
            }
        }
    }
}
