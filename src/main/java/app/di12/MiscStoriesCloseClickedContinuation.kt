/*
 * Keeps the shown stories state, a stories event and two Ints across the three suspension points
 * of storiesCloseClicked, and re-enters that method with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexEvent
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.stories.StoriesState

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [447, 448, 449],
    m = "storiesCloseClicked",
)
class MiscStoriesCloseClickedContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var isBlocked: StoriesState.Shown? = null
    var cause: FendaDexEvent.Stories? = null
    /**
     * silentTransition and silentTransition0 are plain stored Ints; only silentTransition1 gets
     * the resume flag in invokeSuspend.
     */
    var silentTransition: Int = 0
    var silentTransition0: Int = 0
    var result: Result<Any?> = Result.success(null)
    var silentTransition1: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition1 = silentTransition1 or Int.MIN_VALUE
        // wasViewed, enrollmentSource, programName and extra all go in as null, so any value
        // needed after a pause must already sit in this frame.
        return outer.storiesCloseClicked(
            wasViewed = null,
            enrollmentSource = null,
            programName = null,
            extra = null,
            continuation = this,
        )
    }
}
