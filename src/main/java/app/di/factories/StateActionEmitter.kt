/*
 * Registers one handler on an InStateBuilderBlock. Selector 0 treats middleware as an ArcTail and
 * adds a WorkoutEffectStep; any other selector treats it as a WorkoutSoundsStore and adds a
 * SoundsStateHandler. The middleware must match the selector or the cast throws
 * ClassCastException.
 */
package app.di.factories

import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import app.viewmodel.provider.SoundsStateHandler
import app.viewmodel.provider.WorkoutSoundsStore

public class StateActionEmitter(
    @JvmField public val middleware: Middleware,
    @JvmField public val selector: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (selector) {
            0 -> {
                val workoutMiddleware = middleware as ArcTail
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandler(builder, WorkoutEffectStep(workoutMiddleware))
                return Unit
            }
            else -> {
                val store = middleware as WorkoutSoundsStore
                val builder = o as InStateBuilderBlock
                InStateBuilderBlock.addHandler(builder, SoundsStateHandler(store))
                return Unit
            }
        }
    }
}
