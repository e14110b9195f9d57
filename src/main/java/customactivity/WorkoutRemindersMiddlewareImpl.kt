/*
 * A builder block that attaches one side effect chosen by variant. Variant 0 adds an unordered
 * ActionDispatchSideEffect over the middleware cast to custom activity side effects. Any other
 * value adds a SessionErrorSideEffect under the CANCEL policy over the middleware cast to a user
 * auth flow.
 */
package customactivity

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.userauth.flow.SessionErrorSideEffect
import app.userauth.flow.UserAuthFlow
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import redux.Middleware
import redux.ReduxAction

class WorkoutRemindersMiddlewareImpl(
    private val middleware: Middleware,
    private val variant: Int,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(builder: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        when (variant) {
            0 -> builder.addUnordered(ActionDispatchSideEffect(middleware as CustomActivitySideEffects))
            else -> builder.addHandler(CancelIfNotInStatePolicy.CANCEL, SessionErrorSideEffect(middleware as UserAuthFlow))
        }
    }
}
