package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncPageEffect<InputState, S, A>(
    private val dependencies: CourseReducer3
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Casts throw unless the action is a SavePageProgressAction and the state a GlobalState.
        val savePageProgressAction = action as SavePageProgressAction
        val appState = state as GlobalState
        // Saves progress for this page; the action's pageType is passed on as type.
        return dependencies.progressMiddleware.saveProgress(
            courseState = appState.courseState,
            pageId = savePageProgressAction.pageId,
            bookmarkId = savePageProgressAction.bookmarkId,
            lessonId = savePageProgressAction.lessonId,
            pageNumber = savePageProgressAction.pageNumber,
            lessonNumber = savePageProgressAction.lessonNumber,
            type = savePageProgressAction.pageType
        )
    }
}
