/*
 * Turns the global state into the stop-here view state. The result doesn't depend on the state
 * passed in, since each call only wraps the two dispatching actions in new ActionFlows.
 */
package app.onboarding.stophere

import app.chat.factory.GlobalState
import actions.ActionFlow

class StopHereStateMapperFunction(
    private val mapper: StopHereViewStateMapper,
) : (GlobalState) -> StopHereViewState {
    override fun invoke(state: GlobalState): StopHereViewState {
        return StopHereViewState(
            completeNowClick = ActionFlow(
                action = MapToViewStateNowSuspend(mapper),
            ),
            completeLaterClick = ActionFlow(
                action = MapToViewStateLaterSuspend(mapper),
            ),
        )
    }
}
