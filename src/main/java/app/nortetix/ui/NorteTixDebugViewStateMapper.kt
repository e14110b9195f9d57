/*
 * Maps a program state to a debug view state whose callbacks send actions through the dispatcher.
 * A loaded state gets a real force-complete callback and a default count taken from the entry. Any
 * other state gets an empty view with a no-op action. In both cases, back closes the panel.
 */
package app.nortetix.ui

import actions.ActionFlow
import app.async.NoOpAsyncSource
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.DebugPanelAction
import braratix.CompletionStateMapper
import braratix.NorteTixState
import braratix.NorteTixState2

class NorteTixDebugViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
) : (NorteTixState2) -> NorteTixDebugViewState {

    override fun invoke(state: NorteTixState2): NorteTixDebugViewState {
        // When the versioned content is not Loaded, the entry is null, the count is 0 and
        // force-complete does nothing, so only back does anything.
        val content = (state.versionedContentState as? NorteTixState.Loaded)
            ?: return NorteTixDebugViewState(
                title = DebugPanelFeature.PERSONAL_PROGRAM.title,
                programEntry = null,
                defaultCompleteWorkoutsCount = 0,
                forceCompleteAction = ActionFlow(null, NoOpAsyncSource()),
                backClicked = ActionFlow(null) {
                    actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
                }
            )
        val programEntry = content.programEntry
        // The default count is one less than the number of first activities, so 5 activities give
        // 4; an empty list gives -1.
        return NorteTixDebugViewState(
            title = DebugPanelFeature.PERSONAL_PROGRAM.title,
            programEntry = programEntry,
            defaultCompleteWorkoutsCount = programEntry.firstActivities.size - 1,
            forceCompleteAction = ActionFlow(null) { completedWorkoutsCount ->
                val today = timeProvider.getOffsetDateTime().minusDays(1)
                // The completion date is one day before the current time, and an action is
                // dispatched only when the mapper returns one for that count.
                CompletionStateMapper.completeProgramStage(content, today, completedWorkoutsCount)
                    ?.let { actionDispatcher.dispatch(it) }
                // The panel is closed after every force-complete, even when no completion action
                // was dispatched.
                actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
            },
            backClicked = ActionFlow(null) {
                actionDispatcher.dispatch(DebugPanelAction.ClosePanel)
            }
        )
    }
}
