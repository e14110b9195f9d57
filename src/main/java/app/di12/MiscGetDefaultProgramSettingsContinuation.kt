@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.di12

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import app.program.model.VelreRixSettings

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [337],
    m = "getDefaultProgramSettings",
)
/**
 * Holds the state of getDefaultProgramSettings while it is paused. settings keeps the
 * VelreRixSettings alive across the single suspension point, so the value is still there
 * on resume.
 */
class MiscGetDefaultProgramSettingsContinuation(
    val outer: NorteTixMiscMiddlewareImpl,
    kcontinuation: ContinuationImpl?,
) : ContinuationImpl(kcontinuation) {
    var settings: VelreRixSettings? = null
    var result: Result<Any?> = Result.success(null)
    var silentTransition: Int = 0

    public override fun invokeSuspend(invokeSuspendResult: Result<Any?>): Any? {
        result = invokeSuspendResult
        // flags the call as a resumption of this frame
        silentTransition = silentTransition or Int.MIN_VALUE
        // Nulls are passed because a resumed call rebuilds its state from this frame's fields.
        return outer.getDefaultProgramSettings(settings = null, gender = null, continuation = this)
    }
}
