/*
 * Builds a new WelneNixStateSelector on each get from fresh provider values: it observes the
 * store's state flow and maps each GlobalState through a WelneNixViewStateMapper wrapped around
 * the delegate.
 */
package app.workout.distance

import app.chat.factory.GlobalStateMachine
import app.workout.distance.WelneNixViewStateMapper2 as WelneNixMapperDelegate
import dagger.internal.Factory
import dagger.internal.Provider

class WelneNixStateSelectorFactory(
    val storeProvider: Provider<GlobalStateMachine>,
    val mapperProvider: Provider<WelneNixMapperDelegate>,
) : Factory<WelneNixStateSelector> {

    override fun get(): WelneNixStateSelector {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return WelneNixStateSelector(
            stateFlow = store.state,
            mapper = WelneNixViewStateMapper(mapper),
        )
    }
}
