package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Records a bookmark event from the course progress state plus the action's bookmark id and
 * finished flag. Needs a GlobalState, or the cast throws.
 */
internal class RecordEventEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as CourseAction.SaveBookmarkProgressAction
        services.progressMiddleware.clearProgress(
            state.let { it as GlobalState }.courseState.progressState,
            (action).bookmarkId,
            (action).isFinished
        )
    }
}
