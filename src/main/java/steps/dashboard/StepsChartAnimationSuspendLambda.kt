/*
 * Coroutine body that hands the shared progress Animatable and a target of 0f to Animatable.b,
 * using itself as the continuation. invoke creates a new instance over the same progress through
 * create, so every launch has its own label, and then runs invokeSuspend once with Unit. If the
 * call returns COROUTINE_SUSPENDED, the instance waits and is resumed later in branch 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package steps.dashboard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    f = "StepsChart.kt",
    l = [149],
    m = "invokeSuspend",
    c = "com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsChartKt\$StepsChart\$1\$2\$3\$1\$1"
)
class StepsChartAnimationSuspendLambda(private val progress: Animatable<Float, AnimationVector1D>, completion: Continuation<StepsChartAnimationSuspendLambda>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point of this state machine; it is only ever 0 or 1 in normal use, anything else
     * throws.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StepsChartAnimationSuspendLambda(progress, completion as Continuation<StepsChartAnimationSuspendLambda>?)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StepsChartAnimationSuspendLambda).invokeSuspend(Unit)

    // label 0 starts the animation to zero; label 1 resumes after it suspended
    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(p1)
                // The target is fixed at 0f; no value from outside picks it.
                val target = 0.0f
                label = 1
                // The two nulls and 14 are passed as they stand; because label is already 1, a
                // later resume only checks the result.
                if (Animatable.b(progress, target, null, null, this, 14) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows a failure delivered on resume, for example a cancellation, and otherwise
            // completes with Unit.
            1 -> ResultKt.throwOnFailure(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
