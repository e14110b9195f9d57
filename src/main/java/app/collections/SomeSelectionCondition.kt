/*
 * Adds a ProfileEffectHandler, built from the shared workout side effects, to the given in-state
 * builder without any ordering constraint.
 */
package app.collections

import app.profile.redux.ProfileEffectHandler
import app.miberio.dsl.InStateBuilderBlock

class SomeSelectionCondition(private val effects: WorkoutSideEffects) : (InStateBuilderBlock) -> Unit {

    override fun invoke(builder: InStateBuilderBlock) {
        builder.addUnordered(ProfileEffectHandler(effects))
    }
}
