/*
 * Handles the close-video action. It passes the action's challenge id, day, video duration and
 * time spent on the video, plus the challenges slice of global state, to scheduleReminder.
 */
package challenges

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ChallengeActionEffect<InputState : Any, S : Any, A : Any>(
    private val effects: ChallengesSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Both unchecked casts throw ClassCastException if this handler is registered for any
        // other action or state type.
        action as ChallengeAction.VideoAction.CloseVideoClicked
        state as GlobalState
        with(effects) {
            syriTec.scheduleReminder(
                challengeId = action.challengeId,
                day = action.day,
                videoDuration = action.videoDuration,
                spentOnVideo = action.spentOnVideo,
                state = state.challengesState
            )
        }
    }
}
