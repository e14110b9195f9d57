package app.course.store

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

/**
 * InputState is the triggering action, cast to CompleteLessonBookmarksAction so that its
 * bookmarksId can be read.
 */
internal class DebugLogSideEffect<
    InputState,
    S : GlobalState,
    A : ReduxAction
>(
    private val reducer: CourseReducer3,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as CourseAction.LessonBookmarkAction.CompleteLessonBookmarksAction
        // Only the progress slice is passed, not the whole course state, together with the
        // action's bookmark ids.
        reducer.debugMiddleware.loadDates(
            page = state.courseState.progressState,
            dates = action.bookmarksId,
        )
    }
}
