/*
 * Function object that dispatches on kind. Kind 0 adds an AccessedHomeHandler for the captured
 * middleware to a state-builder scope. Any other kind builds a ProfileUnitsViewState from a
 * GlobalState using the captured mapper.
 */
package coach.personal

import app.bracelets.sync.MapToViewStateLoadContinuation
import app.bracelets.sync.MeasurementSystemChangeContinuation
import app.bracelets.sync.ProfileUnitsViewState
import app.bracelets.sync.ProfileUnitsViewStateMapper
import app.chat.factory.GlobalState
import actions.ActionFlow
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

internal class CoachStateBuilderLambda(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Any> {
    override fun invoke(any: Any): Any {
        // kind picks which body runs against the captured target
        return when (kind) {
            0 -> {
                val middleware = target as ZaltaDexMiddleware
                @Suppress("UNCHECKED_CAST")
                val scope = any as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                scope.addUnordered(AccessedHomeHandler(middleware))
                Unit
            }

            else -> {
                val mapper = target as ProfileUnitsViewStateMapper
                val state = any as GlobalState
                // One measurement-system value feeds both the view state and its change
                // continuation, so both start from the user's current setting.
                val ms = state.userState.measurementSystem
                // Both ActionFlows start with a null first argument, and the two continuations
                // share the same mapper instance.
                ProfileUnitsViewState(
                    ms,
                    ActionFlow(null, MeasurementSystemChangeContinuation(ms, mapper, null)),
                    ActionFlow(null, MapToViewStateLoadContinuation(mapper, null)),
                )
            }
        }
    }
}
