/*
 * Runs one read of the stored settings as a two-argument suspend block taking a CoroutineScope,
 * and returns what readSettings gives; its metadata lists no suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.di12

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl\$loadNorteTixSettings\$2\$1",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [],
    m = "invokeSuspend",
)
class MiscLoadNorteTixSettingsAction(
    val effects: NorteTixMiscMiddlewareImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MiscLoadNorteTixSettingsAction(effects, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as MiscLoadNorteTixSettingsAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in, before the settings are read.
        result.getOrThrow()
        return effects.preferences.readSettings()
    }

}
