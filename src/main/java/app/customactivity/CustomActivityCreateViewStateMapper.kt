package app.customactivity

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

/**
 * Public vals so the extension functions in this package can reach actionDispatcher.
 */
internal class CustomActivityCreateViewStateMapper(
    val errorTypeMapper: NetworkErrorMapper,
    val actionDispatcher: ActionDispatcher,
) {

    /**
     * The entry being added: its activity's title, duration, saving flag and the save error's
     * type; save and back dispatch the custom activity actions.
     */
    fun mapToViewState(state: GlobalState): CustomActivityCreateViewState {
        val entry = state.healthMetricsState.customActivityState.entryState
        return CustomActivityCreateViewState(
            title = entry.selectedActivity?.title.orEmpty(),
            durationMinutes = entry.durationMinutes,
            isSaving = entry.isSaving,
            errorType = entry.saveError?.let(errorTypeMapper::map),
            saveClicked = ActionFlow(null, MapToViewStateCoroutine()),
            backClicked = ActionFlow(null, MapToViewStateActionCoroutine()),
        )
    }
}
