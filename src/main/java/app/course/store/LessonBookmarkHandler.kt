/*
 * Handles a finish-stories-clicked action by having the stories middleware fetch a story page from
 * the stories state.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class LessonBookmarkHandler<InputState, S, A>(
    private val deps: CourseReducer3
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // Nothing from the action is used; the cast only checks its type.
        action as  CourseAction.WelcomeStoriesAction.FinishStoriesClickedAction
        state as GlobalState

        deps.storiesMiddleware.fetchStoryPage(
            stories = state.storiesState
        )
    }
}
