@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import kotlin.coroutines.Continuation
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.ProgramSettingsState

/**
 * Holds the toggle's locals across suspensions of performToggleNorteTixWorkoutPlace. The
 * method reads them back through this object when it resumes.
 */
class ToggleNorteTixWorkoutPlaceContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var wasEnabled: Boolean = false
    var workoutPlace: WorkoutPlace? = null
    var placeName: String? = null
    var accessTag: AccessMapTag? = null
    var programConfig: ProgramProgressState? = null
    var session: NorteTixState? = null
    var feature: ProgramSettingsState? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        // Resumes by re-entering the same method with this object as its continuation. The fields
        // above carry the state rather than the literal arguments.
        return middleware.performToggleNorteTixWorkoutPlace(false, null, null, null, null, null, null, this)
    }
}
