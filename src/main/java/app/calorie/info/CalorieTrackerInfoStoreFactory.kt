/*
 * A Dagger factory that builds a new CalorieTrackerInfoSelector on each get(). It takes the state
 * flow from the GlobalStateMachine and wraps the presenter's mapper in MapToViewStateReference.
 */
package app.calorie.info

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine
import dagger.internal.DelegateFactory

class CalorieTrackerInfoStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: PresenterFactory,
) : Factory<CalorieTrackerInfoSelector> {
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): CalorieTrackerInfoSelector {
        val store = storeProvider.get()
        // The cast throws ClassCastException if the presenter factory yields any other type.
        val mapper = mapperProvider.get() as CalorieTrackerInfoMapper
        return CalorieTrackerInfoSelector(store.state, MapToViewStateReference(mapper))
    }
}
