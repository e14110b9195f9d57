@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexAction
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import programmodel.PersonalProgramWorkout
import workoutlaunch.WorkoutLaunchSource
import braratix.ProgramProgressState
import workoutstate.WorkoutsState

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixWorkoutsMiddlewareImpl",
    f = "NorteTixWorkoutsMiddlewareImpl.kt",
    l = [150],
    m = "openNorteTixWorkout",
)
/**
 * Frame for openNorteTixWorkout, which has one suspension point. It keeps the workout, the
 * open-workout action, the workouts and progress states, and the launch source.
 */
class WorkoutsOpenNorteTixWorkoutContinuation(
    val outer: NorteTixWorkoutsMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var tempMonitoring: PersonalProgramWorkout? = null
    var metrics: FendaDexAction.OpenWorkout? = null
    var request: WorkoutsState.Loaded? = null
    var exerciseStats: ProgramProgressState.Loaded? = null
    var fieldName: WorkoutLaunchSource? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // Every argument is null on resume because the callee reads the fields above instead.
        return outer.openNorteTixWorkout(
            label = null,
            currentProgress = null,
            distanceMonitoring = null,
            snapshot = null,
            state = null,
            continuation = this,
        )
    }
}
