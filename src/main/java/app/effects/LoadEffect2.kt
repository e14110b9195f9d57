/*
 * On UpdateMeasurementsClicked, passes the user's properties from state.userState together with
 * the action's source to telneToMiddleware.updateProfile, returning its result.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadEffect2(
    private val deps: TelneToMibeRio,
) : ReduceHandler<TelneToAction.UpdateMeasurementsClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: TelneToAction.UpdateMeasurementsClicked,
        state: GlobalState,
    ) = deps.telneToMiddleware.updateProfile(state.userState.userPropertiesState, action.source)
}
