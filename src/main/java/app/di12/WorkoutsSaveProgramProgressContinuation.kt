/*
 * Keeps the loaded workouts state, the loaded progress state and a ProgramProgress across the five
 * suspension points of saveProgramProgress, which it re-enters with this frame on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import programprogress.ProgramProgress
import braratix.ProgramProgressState
import workoutstate.WorkoutsState

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixWorkoutsMiddlewareImpl",
    f = "NorteTixWorkoutsMiddlewareImpl.kt",
    l = [110, 114, 116, 122, 128],
    m = "saveProgramProgress",
)
class WorkoutsSaveProgramProgressContinuation(
    val outer: NorteTixWorkoutsMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    /**
     * These fields start null and hold only what the method stored before its latest pause.
     */
    var ongoingTempWorkout: WorkoutsState.Loaded? = null
    var program: ProgramProgressState.Loaded? = null
    var infoForProfile: ProgramProgress? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // All three progress arguments go in as null; the method's return, either the suspension
        // marker or its final value, goes back to ContinuationImpl.
        return outer.saveProgramProgress(
            currentExerciseProgress = null,
            programProgress = null,
            progress = null,
            continuation = this,
        )
    }
}
