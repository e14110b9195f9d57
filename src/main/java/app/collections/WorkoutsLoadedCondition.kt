/*
 * Adds a ProfileConsentsBackEffect, built from the shared workout side effects, to the given
 * in-state builder without any ordering constraint.
 */
package app.collections

import app.profile.redux.ProfileConsentsBackEffect
import app.miberio.dsl.InStateBuilderBlock

class WorkoutsLoadedCondition(private val effects: WorkoutSideEffects) : (InStateBuilderBlock) -> Unit {

    override fun invoke(builder: InStateBuilderBlock) {
        builder.addUnordered(ProfileConsentsBackEffect(effects))
    }
}
