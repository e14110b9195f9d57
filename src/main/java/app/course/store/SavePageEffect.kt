package app.course.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * On DownloadRequestAction, requests a download with the course state second, before page, lesson
 * number, screen name and bookmark. The state must be a GlobalState, or the cast throws.
 */
internal class SavePageEffect<InputState, S, A>(
    private val services: CourseReducer3
) : ReduceHandler<DownloadAction.DownloadRequestAction, InputState> {
    // Passes a suspension through; any other result completes the effect with Unit.
    override fun reduce(action: DownloadAction.DownloadRequestAction,
                        state: InputState,
                        scope: OnActionSideEffectInvoker<DownloadAction.DownloadRequestAction>): Any =
        services.resourceMiddleware.requestDownload(
            (action).resourceInfo,
            state.let { it as GlobalState }.courseState,
            (action).pageNumber,
            (action).lessonNumber,
            (action).screenName,
            (action).bookmarkId,
            scope
        ).let { if (it === COROUTINE_SUSPENDED) it else Unit }
}
