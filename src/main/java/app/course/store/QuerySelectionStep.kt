package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class QuerySelectionStep<InputState, S, A>(
    private val store: CourseReducer3,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val a = action as CourseAction.HomeScreenOpenedAction
        val s = state as GlobalState
        // Web tags and the stories history both come from the same GlobalState snapshot.
        store.storiesMiddleware.loadStories(s.pridaTroState, s.storiesState.historyState)
    }
}
