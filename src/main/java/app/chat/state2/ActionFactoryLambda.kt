/*
 * A single Function1 whose behaviour is chosen by kind. Kind 0 adds a
 * StressLevelExplainerFragmentInjector bound to the store into a state builder. Every other kind
 * passes arg to o2.h_2 and returns that result.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.injection.StressLevelExplainerFragmentInjector
import app.miberio.dsl.InStateBuilderBlock

class ActionFactoryLambda(
    private val kind: Int,
    private val arg: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The casts are unchecked at the generic level. Pairing a kind with the wrong arg or p1
        // type fails with ClassCastException at the cast.
        return when (kind) {
            0 -> {
                val owner = arg as StepTrackerFlowStore
                val builder = p1 as InStateBuilderBlock<GlobalState, StepTrackerEvents>
                // viewModelProvider is set inside apply, so the builder receives an injector that
                // is already configured.
                builder.addUnordered(StressLevelExplainerFragmentInjector().apply {
                    viewModelProvider = owner
                })
            }
            else -> {
                val provider = arg as o2.c_2
                val effect = p1 as x2.v0_2
                o2.h_2(provider)
            }
        }
    }
}
