/*
 * Conditional effect that ignores the contents of the incoming event list and asks the activity
 * history middleware to load from the current app mode lifecycle, user properties and trainings
 * state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class CollectionsLoadEffect<T : Any, InputState : Any>(private val dependencies: FeatureComponents) : ConditionalEffectHandler<List<T>, GlobalState, InputState, T> {

    override suspend fun handle(event: List<T>, state: GlobalState) = with(state) {
        dependencies.activityHistoryMiddleware.load(appModeLifecycleState, userState.userPropertiesState, trainingsState)
    }
}
