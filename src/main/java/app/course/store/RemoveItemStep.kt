/*
 * When a welcome stories page is viewed, passes that page to storiesMiddleware.hideStories. The
 * state cast still requires the state to be a GlobalState.
 */
package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveItemStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.WelcomeStoriesAction.WelcomeStoriesPageViewedAction
        val s = state as GlobalState
        store.storiesMiddleware.hideStories(a.page)
    }
}
