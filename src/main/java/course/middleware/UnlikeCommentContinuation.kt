/*
 * Saves the paused state of CourseCommentsMiddlewareImpl.unlikeComment: three Strings and a
 * CourseState2 persist across suspension, and invokeSuspend stores the resume outcome and
 * re-enters unlikeComment with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package course.middleware

import app.course.store.CourseState2
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class UnlikeCommentContinuation(
    public val `this$0`: CourseCommentsMiddlewareImpl,
    `continuation`: ContinuationImpl?
) : ContinuationImpl(`continuation`) {
    public var `L$0`: String? = null

    public var `L$1`: String? = null

    public var `L$2`: String? = null

    public var `L$3`: CourseState2? = null

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        this.label = this.label or Integer.MIN_VALUE
        // The four null arguments leave this object as the only source of data for the resumed
        // call.
        return `this$0`.unlikeComment(null, null, null, null, this)
    }
}
