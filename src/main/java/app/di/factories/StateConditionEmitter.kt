/*
 * Registers one handler on an InStateBuilderBlock. Selector 0 treats middleware as an ArcTail and
 * adds a WorkoutStateStep. Any other selector treats it as a WorkoutSoundsStore and adds a
 * ViewedActionHandler.
 */
package app.di.factories

import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import app.viewmodel.provider.ViewedActionHandler
import app.viewmodel.provider.WorkoutSoundsStore

public class StateConditionEmitter(
    @JvmField public val middleware: Middleware,
    @JvmField public val selector: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val workoutMiddleware = middleware as ArcTail
                val builder = o as InStateBuilderBlock
                val step = WorkoutStateStep()
                // The step is built empty and gets its middleware before it is added, so it is
                // already holding the ArcTail when registered.
                step.middleware = workoutMiddleware
                InStateBuilderBlock.addHandler(builder, step)
                return Unit
            }
            else -> {
                val store = middleware as WorkoutSoundsStore
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandler(builder, ViewedActionHandler(store))
                return Unit
            }
        }
    }
}
