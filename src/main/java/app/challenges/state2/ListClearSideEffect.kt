/*
 * On LaunchBackClicked, calls onCoordinatorReset on the owner's progress middleware rather than
 * the list middleware; the action and state are not used.
 */
package app.challenges.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ListClearSideEffect(
    private val owner: TortaTiaSideEffects,
) : ReduceHandler<ChallengeScreenEvent.LaunchEvent.LaunchBackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ChallengeScreenEvent.LaunchEvent.LaunchBackClicked, state: GlobalState) = owner.tortaTiaProgressMiddleware.onCoordinatorReset()
}
