/*
 * Builds a MainGoalStore on each get() call. It pairs the state flow of the provided StateStore
 * with a MapToViewStateReference built around the provided mapper.
 */
package app.onboarding.maingoal

import app.chat.factory.GlobalState
import app.logging4.StateStore
import redux.ReduxAction
import dagger.internal.Factory
import dagger.internal.Provider

class MainGoalStoreFactory(
    private val storeProvider: Provider<out StateStore<GlobalState, ReduxAction>>,
    private val mapperProvider: Provider<MainGoalViewStateMapper>,
) : Factory<MainGoalStore> {

    override fun get(): MainGoalStore {
        return MainGoalStore(
            storeProvider.get().state,
            MapToViewStateReference(mapperProvider.get())
        )
    }
}
