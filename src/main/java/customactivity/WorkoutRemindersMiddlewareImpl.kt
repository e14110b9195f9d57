package customactivity

import app.miberio.dsl.InStateBuilderBlock
import app.userauth.flow.SessionErrorSideEffect
import app.userauth.flow.UserAuthFlow
import com.jalvivo.obvibex.miberio.dsl.CancelIfNotInStatePolicy
import redux.Middleware

class WorkoutRemindersMiddlewareImpl(
    private val middleware: Middleware,
    private val variant: Int,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(builder: InStateBuilderBlock) {
        // The cast must match the variant: 0 needs CustomActivitySideEffects and any other value
        // needs UserAuthFlow, or a ClassCastException is thrown.
        when (variant) {
            0 -> builder.addUnordered(InStateSideEffect(middleware as CustomActivitySideEffects))
            else -> builder.add(CancelIfNotInStatePolicy.CANCEL, SessionErrorSideEffect(middleware as UserAuthFlow))
        }
    }
}
