/*
 * Handles the challenges list's chat actions by calling the challenges use case and the
 * coordinator and dispatching the results as actions. A load runs the use case and dispatches a
 * success action carrying the value or an error action carrying the failure. Viewing the screen
 * starts a load only from the Error or Initial state. Draft clearing, message sending and error
 * display go to the coordinator.
 */
package app.tortatia.middleware

import app.chat.messaging.ChatActions
import app.challenges.state2.ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadError
import app.challenges.state2.ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadSuccess
import app.challenges.state2.ChallengesListState
import app.collections.CaltaTixEvent
import app.tortatia.coordinator.TortaTiaCoordinator as GroupChallengesCoordinator
import app.redux.ActionDispatcher
import obtara.GetChallengesUseCase
import usecase.Result

public class TortaTiaListMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
    private val tortaTiaCoordinator: GroupChallengesCoordinator,
    private val getChallengesListUseCase: GetChallengesUseCase
) : ChatActions {

    override suspend fun loadChallengesList() {
        when (val history = getChallengesListUseCase.execute()) {
            is Result.Success -> {
                actionDispatcher.dispatch(ChallengeLoadSuccess(history.value))
            }

            is Result.Failure -> {
                actionDispatcher.dispatch(ChallengeLoadError(history.error))
            }
        }
    }

    override fun clearDraft() {
        // Clearing reuses sendMessage with both message and id null instead of a separate
        // coordinator call.
        tortaTiaCoordinator.sendMessage(null, null)
    }

    override fun sendMessage(message: String, messageId: String) {
        tortaTiaCoordinator.sendMessage(message, messageId)
    }

    override suspend fun screenViewed(state: ChallengesListState) {
        if (state is ChallengesListState.Error || state is ChallengesListState.Initial) {
            // Load is dispatched before fetching, so it always precedes the matching success or
            // error action.
            actionDispatcher.dispatch(CaltaTixEvent.Load)
            loadChallengesList()
        }
    }

    override fun showError(challengeId: String, message: String?) {
        // The error is shown by opening the challenge's details with the message.
        tortaTiaCoordinator.openDetails(challengeId, message)
    }

}
