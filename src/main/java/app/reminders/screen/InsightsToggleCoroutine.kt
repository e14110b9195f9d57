/*
 * Runs as a suspend lambda and passes a checked value to
 * onToggle.cycleInsights.actions.onCheckedChange. Its shape matches the upcoming-period coroutine,
 * differing only in the action it calls. label 0 starts the call. label 1 resumes after a
 * suspension and only checks for failure. create copies onToggle and checked into a new instance,
 * so each run starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reminders.screen

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(
    c = "com.jalvivo.obvibex.reminders.screens.reminders.RemindersScreenKt\$CycleReminders\$1\$2\$1\$1",
    f = "RemindersScreen.kt",
    l = [192],
    m = "invokeSuspend"
)
internal class InsightsToggleCoroutine(
    val onToggle: CalorieGoalViewStateAction.ReminderToggles,
    val checked: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started and 1 means resumed after onCheckedChange; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label = 0

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? {
        // The scope argument is ignored; a fresh copy runs from the start.
        return (create(p1, p2) as InsightsToggleCoroutine).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        return InsightsToggleCoroutine(
            onToggle,
            checked,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    public override fun invokeSuspend(
        result: Any?
    ): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // If the starting result holds a failure, it is rethrown before the action is
                // read.
                kotlin.ResultKt.throwOnFailure(result)
                val onCheckedChange = onToggle.cycleInsights.actions.onCheckedChange
                // label is set before the call, so a resume after suspension goes to branch 1 and
                // does not repeat the action.
                label = 1
                if (onCheckedChange.invoke(
                        checked,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }

            1 -> {
                // A failure from onCheckedChange is rethrown here; otherwise control falls through
                // to return Unit.
                kotlin.ResultKt.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
