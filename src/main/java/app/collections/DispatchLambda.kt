/*
 * Kind 0 treats the argument as an InStateBuilderBlock and calls its onEnter with a
 * SaveDailyStepGoalHandler built from target; any other kind passes the argument to target, cast
 * to a function.
 */
package app.collections

import app.profile.redux.SaveDailyStepGoalHandler
import app.miberio.dsl.InStateBuilderBlock

class DispatchLambda(
    val kind: Int,
    val target: Any?
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit {
        val result: Unit = Unit
        when (kind) {
            0 -> (p1 as InStateBuilderBlock<*, *, *>).onEnter(SaveDailyStepGoalHandler(effects = target as FeatureComponents))
            // forwards the argument to the wrapped callback
            else -> (target as (Any?) -> Unit).invoke(p1)
        }
        return result
    }
}
