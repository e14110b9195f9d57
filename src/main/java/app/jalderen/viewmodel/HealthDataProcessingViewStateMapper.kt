/*
 * Turns the global state into the screen's view state using the injected action dispatcher.
 */
package app.jalderen.viewmodel

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

class HealthDataProcessingViewStateMapper(val actionDispatcher: ActionDispatcher) {
    /**
     * Builds a new ViewStateMapper on every call and applies it to the given state.
     */
    fun mapToViewState(state: GlobalState): DataProcessingState = ViewStateMapper(actionDispatcher)(state)
}
