/*
 * Delays for a fixed time and then runs a suspending onBack callback, as a three-state machine.
 * label 0 starts the delay. label 1 resumes after the delay and falls through to call onBack.
 * label 2 resumes after onBack has suspended and simply finishes. onBack receives this coroutine
 * as its continuation, so its completion resumes this state machine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reminders.screen

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelayKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    c = "com.jalvivo.obvibex.reminders.screens.reminders.RemindersScreenKt\$RemindersContent\$\$inlined\$BackHandlerThrottled\$2\$1",
    f = "RemindersScreen.kt",
    l = [20, 21],
    m = "invokeSuspend"
)
internal class DelayedBackCoroutine(
    val onBack: Function1<Continuation<Unit>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started, 1 means after the delay and 2 means after onBack; any other value
     * throws IllegalStateException.
     */
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        // The scope argument is not used; a fresh copy sharing onBack runs from label 0.
        return (create(p1, p2) as DelayedBackCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return DelayedBackCoroutine(
            onBack,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    public override fun invokeSuspend(
        result: Any?
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // If the starting result holds a failure, it is rethrown.
                kotlin.ResultKt.throwOnFailure(result)
                label = 1
                // Throttles the back action by 200 ms before running it
                if (DelayKt.delay(
                        200L,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }

            1 -> {
                // Resumed after the delay; unless it failed, control falls through to the onBack
                // call below the when.
                kotlin.ResultKt.throwOnFailure(result)
            }

            2 -> {
                kotlin.ResultKt.throwOnFailure(result)
                // Resumed after onBack suspended; returning here directly keeps onBack from being
                // called a second time.
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // label is advanced before calling onBack, so a resume after its suspension enters branch
        // 2.
        label = 2
        if (onBack.invoke(this) === suspended) {
            return suspended
        }
        return Unit
    }
}
