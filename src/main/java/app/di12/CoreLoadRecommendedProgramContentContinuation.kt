/*
 * Keeps three values across the six suspension points of loadRecommendedProgramContent and calls
 * that method again with this frame on each resume.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_PROPERTY_TYPE",
)

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import outcome.Outcome
import programmodel.ProgramRecommendation

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [165, 176, 180, 183, 184, 200],
    m = "loadRecommendedProgramContent",
)
class CoreLoadRecommendedProgramContentContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    /**
     * Typed as SuspendLambda, which the standard library keeps internal, so the file also
     * suppresses EXPOSED_PROPERTY_TYPE for this public field.
     */
    var workoutPlace: SuspendLambda? = null
    /**
     * Despite the names, workoutsPerWeek holds a ProgramRecommendation and recommendedType an
     * Outcome.Data; the re-entry call's workoutsPerWeek argument is a separate null.
     */
    var workoutsPerWeek: ProgramRecommendation? = null
    var recommendedType: Outcome.Data? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        return outer.loadRecommendedProgramContent(
            workoutsPerWeek = null,
            workoutPlace = null,
            planId = null,
            isManualSwitch = null,
            picks = null,
            continuation = this,
        )
    }
}
