@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.ProgramEltaLio
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.usercommon.models.WorkoutPlace
import app.redux.ActionDispatcher
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.program.model.VelreRixEntry

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [301, 302, 314, 307],
    m = "loadNorteTixSettings",
)
/**
 * Frame for loadNorteTixSettings, which has four suspension points. Every local it needs
 * after a pause, from the access tag to the dispatcher, is spilled into the fields below.
 */
class MiscLoadNorteTixSettingsContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var accessTag: AccessMapTag? = null
    var settingsFlow: VelreRixEntry? = null
    var workoutPlace: WorkoutPlace? = null
    var eltaLio: ProgramEltaLio? = null
    var difficultyLevel: DifficultyLevel? = null
    var accessKey: String? = null
    var launchBusCommand: ActionDispatcher? = null
    /**
     * Primitive spills start as 0 and false. They hold real values only after the callee stores
     * them before suspending.
     */
    var workoutsPerWeek: Int = 0
    var requiresUniqueAccess: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // Both arguments are null on resume, and the callee restores them from the fields above.
        return outer.loadNorteTixSettings(
            workoutsPerWeek = null,
            settings = null,
            continuation = this,
        )
    }
}
