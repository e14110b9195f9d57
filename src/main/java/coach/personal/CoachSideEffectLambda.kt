/*
 * One function object whose body is chosen by kind. Kind 0 adds a
 * TrainingRecommendationInfoMembersInjector to a state-builder scope. Kind 1 clears a Compose
 * MutableState. Any other kind sets a semantics node's selected flag from the profile units. For
 * each kind, target and the argument must have that kind's expected types, or the casts throw.
 */
package coach.personal

import app.bracelets.sync.ProfileUnitsViewState
import app.chat.factory.GlobalState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.compose.semantics.setSelected
import app.injection.TrainingRecommendationInfoMembersInjector
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem

internal class CoachSideEffectLambda(
    private val kind: Int,
    private val target: Any,
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        // kind picks which body runs against the captured target
        return when (kind) {
            // Does the same registration as the loadZaltaDexData block in
            // ZaltaDexMiddleware.defineReducers.
            0 -> {
                val middleware = target as ZaltaDexMiddleware
                @Suppress("UNCHECKED_CAST")
                val scope = p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
                scope.addUnordered(
                    TrainingRecommendationInfoMembersInjector().also {
                        // The middleware is set as presenter inside also, so the injector is wired
                        // before addUnordered receives it.
                        it.presenter = middleware
                    })
                // Every branch yields Unit, so callers get nothing usable from the Any? result.
                Unit
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any?>
                // The argument p1 is ignored in this kind, and only the captured state is reset.
                state.value = null
                Unit
            }

            else -> {
                val state = target as ProfileUnitsViewState
                val semanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // For example, IMPERIAL gives selected = true, while any other measurement system
                // gives false.
                semanticsPropertyReceiver.setSelected(state.measurementSystem == MeasurementSystem.IMPERIAL)
                Unit
            }
        }
    }
}
