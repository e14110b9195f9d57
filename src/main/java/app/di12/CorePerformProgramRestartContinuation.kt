/*
 * Keeps a Boolean and an Int across the three suspension points of performProgramRestart, and
 * resumes that method by calling it again with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [487, 501, 509],
    m = "performProgramRestart",
)
class CorePerformProgramRestartContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    /**
     * shouldSkipRest and comment hold the only values kept between steps, because the re-entry
     * call passes state and all six counts as null and autoComplete as false.
     */
    var shouldSkipRest: Boolean = false
    var comment: Int = 0
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // Its return is either the suspension marker or the finished value, which ContinuationImpl
        // hands on to the caller's frame.
        return outer.performProgramRestart(
            state = null,
            brushedTeethCount = null,
            flossedTeethCount = null,
            waterCount = null,
            meditationDuration = null,
            sleepDuration = null,
            raisedEyebrowCount = null,
            autoComplete = false,
            continuation = this,
        )
    }

}
