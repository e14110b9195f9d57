/*
 * Holds the suspended state of CourseCommentsMiddlewareImpl.sendComment: two Strings, a
 * CourseState2, a Comment and two Ints keep saved locals across suspension, and invokeSuspend
 * stores the resume outcome in result, then restarts sendComment with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package course.middleware

import app.comments.Comment
import app.course.store.CourseState2
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class SendCommentContinuation(
    public val `this$0`: CourseCommentsMiddlewareImpl,
    `continuation`: ContinuationImpl?
) : ContinuationImpl(`continuation`) {
    public var `L$0`: String? = null

    public var `L$1`: String? = null

    public var `L$2`: CourseState2? = null

    public var `L$3`: Comment? = null

    public var `I$0`: Int = 0

    public var `I$1`: Int = 0

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        this.label = this.label or Integer.MIN_VALUE
        // The three null arguments leave this continuation as the only carrier of data into the
        // call.
        return `this$0`.sendComment(null, null, null, this)
    }
}
