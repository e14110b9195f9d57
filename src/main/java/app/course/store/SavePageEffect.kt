/*
 * Handles a DownloadRequestAction by calling openLessonAtIndex with resource info, course state,
 * page and lesson numbers, screen name and bookmark id.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SavePageEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any other action, or a state that is not a GlobalState, makes a cast throw.
        action as CourseAction.DownloadAction.DownloadRequestAction
        services.resourceMiddleware.openLessonAtIndex(
            (action).resourceInfo,
            state.let { it as GlobalState }.courseState,
            (action).pageNumber,
            (action).lessonNumber,
            (action).screenName,
            (action).bookmarkId
        )
    }
}
