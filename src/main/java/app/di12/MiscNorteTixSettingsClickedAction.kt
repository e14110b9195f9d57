/*
 * Runs the preferences' onSettingsClicked handler once as a two-argument suspend block over a
 * CoroutineScope, then completes with Unit; nothing in it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.di12

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    c = "com.jalvivo.obvibex.nortetix.redux.NorteTixMiscMiddlewareImpl\$norteTixSettingsClicked\$2",
    f = "NorteTixMiscMiddlewareImpl.kt",
    l = [],
    m = "invokeSuspend",
)
class MiscNorteTixSettingsClickedAction(
    val effects: NorteTixMiscMiddlewareImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MiscNorteTixSettingsClickedAction(effects, completion as Continuation<Any?>)

    /**
     * Each invoke runs a fresh copy made by create, starting it with a success of Unit.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as MiscNorteTixSettingsClickedAction).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed start result is rethrown here, before the click handler runs.
        result.getOrThrow()
        effects.preferences.onSettingsClicked()
        return Unit
    }

}
