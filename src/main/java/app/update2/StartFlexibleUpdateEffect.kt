/*
 * Adds the flexible-update start handler, unordered, to the state block that the middleware opens
 * when a flexible update is available.
 */
package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

fun InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>.startFlexibleUpdateEffect(middleware: UpdateMiddleware) {
    addUnordered(StartFlexibleUpdateHandler<GlobalState>(middleware))
}
