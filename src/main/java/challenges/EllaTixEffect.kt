/*
 * Gates challenge setup on readiness. On each call it inspects global state and checks user
 * properties, pridaTroState, billing purchase state and both challenge slices. When all of them
 * are ready, it dispatches SetupIntercom, the action ChallengeSyncEffect casts to.
 */
package challenges

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroState
import app.miberio.dsl.ConditionalEffectHandler
import profilesync.LoadState

class EllaTixEffect<T : Any, InputState : Any>(
    private val effects: ChallengesSideEffects
) : ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(action: T?, state: InputState) {
        action as List<*>
        state as GlobalState
        // Dispatches the setup only once user, web tags, billing and challenge data are all available.
        if (state.userState.userPropertiesState is LoadState.Loaded &&
            state.pridaTroState is PridaTroState.Resolved &&
            state.billingState.purchaseState != null &&
            state.challengesState.challengesContentState is ContentState.Loaded &&
            state.challengesState.challengesProgressState is ProgressState.Loaded
        ) {
            with(effects) {
                // Each call that finds all five conditions true dispatches again; this handler
                // keeps no record of an earlier dispatch.
                actionDispatcher.dispatch(ChallengeAction.SetupIntercom)
            }
        }
    }
}
