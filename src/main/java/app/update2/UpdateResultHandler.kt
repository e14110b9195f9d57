/*
 * Feeds the manager's result stream back into the manager. observeUpdateStatus adds a collect
 * effect over observeResults, and UpdateResultHandler passes each emitted AppUpdateState to
 * reportResult. The casts throw ClassCastException if the event or state has another type.
 */
package app.update2

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.update.state.AppUpdateState
import redux.ReduxAction

fun <InputState : GlobalState> InStateBuilderBlock<InputState, GlobalState, ReduxAction>.observeUpdateStatus(
    middleware: UpdateMiddleware
): Unit = addCollectEffect(middleware.middleware.observeResults(), UpdateResultHandler<AppUpdateState, InputState>(middleware))

class UpdateResultHandler<T, InputState>(private val middleware: UpdateMiddleware) : EffectHandler<T, InputState> {
    override suspend fun handle(event: T, state: InputState) {
        event as AppUpdateState
        state as GlobalState
        middleware.middleware.reportResult(event)
    }
}
