/*
 * Runs the step-goal primary action of an Available dashboard state as a coroutine body with a
 * CoroutineScope receiver. invoke makes a new instance through create for each launch, so the
 * label always starts at 0, then calls invokeSuspend with Unit. The body either finishes in one
 * pass or returns COROUTINE_SUSPENDED and is resumed later on the same instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package steps.dashboard

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(
    f = "StepsStatsDashboardScreen.kt",
    l = [409],
    m = "invokeSuspend",
    c = "com.jalvivo.obvibex.bracelets.screen.dashboard.steps.StepsStatsDashboardScreenKt\$StepGoal\$1\$1\$1\$1"
)
class StepGoalSuspendLambda(
    private val state: StepsDashboardState.Available,
    completion: Continuation<StepGoalSuspendLambda>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means the primary action has not been called yet, 1 means it has; a resume in any other
     * state throws.
     */
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        StepGoalSuspendLambda(state, completion as Continuation<StepGoalSuspendLambda>?)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StepGoalSuspendLambda).invokeSuspend(Unit)

    // label 0 runs the block; label 1 resumes after it suspended
    override fun invokeSuspend(p1: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(p1)
                val updateSteps = state.stepGoalPrimaryAction.block
                // Setting the label first matters: if updateSteps suspends, the resume lands in
                // branch 1 and the action is not started again.
                label = 1
                if (updateSteps.invoke(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Only checks the resumed result; a failure from the action is rethrown, and success
            // ends with Unit.
            1 -> ResultKt.throwOnFailure(p1)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
