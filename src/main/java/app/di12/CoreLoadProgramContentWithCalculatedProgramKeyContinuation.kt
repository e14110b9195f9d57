/*
 * Keeps the settings content, user program data, user settings and a quiz string across the four
 * suspension points of loadProgramContentWithCalculatedProgramKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import programstate.ProgramState
import userconfig.UserConfig
import userdata.UserProgramData

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixCoreMiddlewareImpl",
    f = "NorteTixCoreMiddlewareImpl.kt",
    l = [218, 225, 238, 240],
    m = "loadProgramContentWithCalculatedProgramKey",
)
class CoreLoadProgramContentWithCalculatedProgramKeyContinuation(
    val outer: NorteTixCoreMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    /**
     * The first three field types match the content, data and settings arguments that
     * CoreLoadVersionedNorteTixContentAction passes to the same method.
     */
    var settingsDelegate: ProgramState.Content? = null
    var loadData: UserProgramData? = null
    var userSettings: UserConfig.Settings? = null
    var quizResult: String? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // Called through the class with outer as the first argument rather than on outer, with
        // every other argument null, so anything needed after the pause has to be held in this
        // frame.
        return NorteTixCoreMiddlewareImpl.loadProgramContentWithCalculatedProgramKey(
            outer,
            null,
            null,
            null,
            null,
            this,
        )
    }
}
