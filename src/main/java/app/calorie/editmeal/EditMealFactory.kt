/*
 * Builds a new state holder on each get() call. It fetches the global state machine from
 * storeProvider and a mapper from globalFactory. id 0 yields the edit-meal holder, and any other
 * value yields a generic feature holder.
 */
package app.calorie.editmeal

import app.feature.FeatureStateHolder
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.mapToViewState
import app.feature.FeatureViewStateMapperFactory
import app.mapping.MapperFunction
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class EditMealFactory(
    storeProvider: DelegateFactory<*>,
    val globalFactory: Factory<*>,
    val id: Int,
) : Factory<Any> {
    /**
     * Widens the delegate factory to a Provider so get() can read the store through it.
     */
    val storeProvider: Provider<*> = storeProvider

    // id selects which state holder is built
    override fun get(): Any {
        return when (id) {
            0 -> {
                // Both branches cast without checks, so a store or factory of another type throws
                // ClassCastException.
                val globalStateMachine = storeProvider.get() as GlobalStateMachine
                val viewStateMapper = (globalFactory as EditMealMapperFactory).get()
                // The mapper's mapToViewState is bound as the function that turns each GlobalState
                // into a nullable edit-meal view state.
                EditMealStateHolder(
                    stateFlow = globalStateMachine.state,
                    stateMapper = viewStateMapper::mapToViewState,
                )
            }
            else -> {
                val globalStateMachine = storeProvider.get() as GlobalStateMachine
                val mapper = (globalFactory as FeatureViewStateMapperFactory).get()
                FeatureStateHolder(globalStateMachine.state, MapperFunction(1, mapper))
            }
        }
    }

}
