/*
 * Holds the saved locals and resume label of a suspended videoEnded call, and on resume re-enters
 * videoEnded with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package course.middleware

import app.course.store.CourseState2
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

// Suspension state of CourseVideoMiddlewareImpl.videoEnded.
@DebugMetadata(
    f = "CourseVideoMiddlewareImpl.kt",
    l = [214],
    m = "videoEnded",
    c = "com.jalvivo.obvibex.course.redux.CourseVideoMiddlewareImpl"
)
class VideoEndedContinuation(
    val middleware: CourseVideoMiddlewareImpl,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var videoId: String? = null
    var video: CourseState2? = null
    var savedC = 0
    var savedD = 0
    var savedE = 0
    var savedF = 0
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entry so the resumed call can read the outcome of the awaited step from
        // this object.
        this.result = result
        // Sets the sign bit while keeping the label's lower bits.
        label = label or Int.MIN_VALUE
        return middleware.videoEnded(null, null, 0, 0, null, this)
    }
}
