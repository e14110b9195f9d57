/*
 * When band onboarding finishes, reports this to the owner's braceletsMiddleware. The report
 * carries the loaded user, the billing state, the action's callSource and the hardware state, all
 * read from the GlobalState given with the event.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

internal class ForwardLinkEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletScreenEvent.BandOnboardingFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BandOnboardingFinished, globalState: GlobalState) {
        // Only the Loaded branch exposes state.user, so an event that arrives while user
        // properties are in any other load state is dropped here and is not retried.
        globalState.userState.userPropertiesState.let { state ->
            when (state) {
                is LoadState.Loaded ->
                    owner.braceletsMiddleware.onBandOnboardingFinished(
                        user = state.user,
                        billingState = globalState.billingState,
                        source = action.callSource,
                        assignedHardwareState = globalState.hardwareState,
                    )
                else -> Unit
            }
        }
    }
}
