/*
 * Contract for a spec: configure takes a reducer builder and by default does nothing, while
 * applySideEffect must be implemented.
 */
package app.logging4

import app.miberio.dsl.ReducerBuilder
import app.miberio.dsl.InStateBuilderBlock

interface MibeRioSpec<State : Any, Action : Any, SideEffect : InStateBuilderBlock<State, State, Action>> {
    
    fun configure(flowMibeRioBuilder: ReducerBuilder<State, Action>) {
        // Nothing to configure.
    }
    
    fun applySideEffect(sideEffect: SideEffect): SideEffect
}
