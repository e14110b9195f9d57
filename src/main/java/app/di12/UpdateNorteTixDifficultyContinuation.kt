/*
 * Keeps the inputs and loaded states of updateNorteTixDifficulty across suspensions. On resume,
 * invokeSuspend stores the result, flags the label and calls the method again with this object as
 * its last argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di12

import com.jalvivo.obvibex.domainpersonalprogram.models.DifficultyLevel
import com.jalvivo.obvibex.domainpersonalprogram.models.UpdateIntensitySource
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import kotlin.coroutines.Continuation
import braratix.NorteTixState
import braratix.ProgramProgressState
import braratix.ProgramSettingsState

class UpdateNorteTixDifficultyContinuation(
    private val middleware: NorteTixCoreMiddlewareImpl,
    completion: Continuation<*>?
) : ContinuationImpl(completion) {
    var difficulty: DifficultyLevel? = null
    var isNewLevel: Boolean = false
    var programId: String? = null
    var source: UpdateIntensitySource? = null
    var isRevised: Boolean = false
    var feature: FocusLoadState? = null
    var accessTag: AccessMapTag? = null
    /**
     * The three state slots are typed to their Loaded variants, so only loaded states can be kept
     * here.
     */
    var programConfig: ProgramProgressState.Loaded? = null
    var programState: ProgramSettingsState.Loaded? = null
    var sessionConfig: NorteTixState.Loaded? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // marks the continuation as resumed for the suspending call below
        label = label or Int.MIN_VALUE
        // Every other argument is false or null. With label 1, the flag has already turned it into
        // -2147483647 before this call.
        return middleware.updateNorteTixDifficulty(
            false, null, null, null, null, null, null, null, null, null, false, this
        )
    }
}
