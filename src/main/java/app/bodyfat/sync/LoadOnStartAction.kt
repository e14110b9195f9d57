/*
 * Builds the start block, registering HomeSyncEffect as an unordered effect so start dispatches a
 * home screen Load.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal fun LoadOnStartAction(
    middleware: BodyFatMiddleware,
): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.() -> Unit = {
    addUnordered { globalState -> HomeSyncEffect(middleware, globalState) }
}
