/*
 * Handles a read-lesson-bookmark action by asking the progress middleware to update progress from
 * the course state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ClearVideoBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as CourseAction.CourseProgressAction.ReadLessonBookmarkAction
        // Smart-casts state so courseState is reachable; a state that is not a GlobalState throws.
        state as GlobalState
        // Only the course state is passed.
        deps.progressMiddleware.updateProgress(
            state = state.courseState,
        )
    }
}
