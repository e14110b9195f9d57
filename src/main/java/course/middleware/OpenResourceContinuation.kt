/*
 * Keeps the paused state of CourseResourceMiddlewareImpl.openResource: a ResourceInfo and three
 * Int fields hold saved locals across suspension, and invokeSuspend records the resume outcome in
 * result before calling openResource again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package course.middleware

import app.course.store.ResourceInfo
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class OpenResourceContinuation(
    public val `this$0`: CourseResourceMiddlewareImpl,
    `continuation`: ContinuationImpl?
) : ContinuationImpl(`continuation`) {
    public var `L$0`: ResourceInfo? = null

    public var `I$0`: Int = 0

    public var `I$1`: Int = 0

    public var `I$2`: Int = 0

    public var result: Any? = null

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption of the suspended state machine
        this.label = this.label or Integer.MIN_VALUE
        // All six regular arguments are null, so only this continuation carries data into the
        // re-entered call.
        return `this$0`.openResource(null, null, null, null, null, null, this)
    }
}
