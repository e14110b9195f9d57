/*
 * Opens the Intercom chat for the given view source and then closes outer's coordinator. create
 * binds a new instance to a completion, invoke starts it, and step lets invokeSuspend continue
 * after a suspended dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bracelets.middleware

import app.intercom.IntercomAction.OpenIntercomChat
import com.jalvivo.obvibex.reduxcore.intercom.IntercomViewSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DeclineConsentClickedContinuation(
    val outer: IntercomConsentHandler,
    val source: IntercomViewSource,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var step = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return DeclineConsentClickedContinuation(outer, source, completion as Continuation<Any?>)
    }

    override fun invoke(p: Any?): Any? {
        return (create(p as Continuation<*>) as DeclineConsentClickedContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                result.getOrThrow()
                step = 1
                // If dispatch suspends, this object is resumed later with step 1; either way the
                // coordinator is closed only after the dispatch has finished.
                if (outer.actionDispatcher.dispatch(OpenIntercomChat(source), this) === suspended) {
                    return suspended
                }
            }
            // getOrThrow rethrows a failed dispatch, which skips closing the coordinator.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        outer.coordinator.close()
        return Unit
    }
}
