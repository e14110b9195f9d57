package redux

import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.shareIn

/**
 * The UI effects among the dispatched actions, for screens to collect. Nothing is replayed: an
 * effect dispatched while no screen collects is not delivered.
 */
class UiEffectsProvider(
    actionDispatcher: ActionDispatcher,
    scope: CoroutineScope,
) {
    // Shared in the given scope while at least one screen collects.
    private val effects: SharedFlow<UiEffect> = actionDispatcher.actions
        .filterIsInstance<UiEffect>()
        .shareIn(scope, SharingStarted.WhileSubscribed())

    fun effects(): Flow<UiEffect> = effects
}
