package app.collections

import app.profile.redux.ProfileConsentsViewEffect
import app.miberio.dsl.InStateBuilderBlock
import app.render.RenderTarget

/**
 * Shared body of two single-argument callbacks, chosen by [kind]:
 * `0` registers a [ProfileConsentsViewEffect] on an `inStateWithCondition` block,
 * any other value runs the target's action while the target is enabled.
 */
internal class StateConditionHandler(
    private val kind: Int,
    private val target: Any?
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 is paired with a target of another
                // type.
                val dependencies = target as WorkoutSideEffects
                val block = arg as InStateBuilderBlock
                block.sideEffect(ProfileConsentsViewEffect(dependencies))
            }
            else -> {
                val node = target as RenderTarget
                // While the target is disabled, the call does nothing and raises no error.
                if (node.enabled) {
                    node.action.invoke()
                }
            }
        }
    }
}
