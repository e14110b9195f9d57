/*
 * Builder block for the trackLastLaunchDate state. It registers LastLaunchDateSideEffect as an
 * unordered handler, so that state's handling calls resetLaunchState through the middleware.
 */
package app.startup2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class LaunchDateTrackingCondition(
    private val middleware: AppLaunchMiddlewareImpl,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inStateWithCondition.addUnordered(LastLaunchDateSideEffect(middleware))
    }
}
