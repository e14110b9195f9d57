/*
 * When run against a builder block, adds four entries to its actionList: plan start, plan stop,
 * reminder enable and reminder disable. Each is backed by a handler that holds the PlanEffects
 * owner. All four reuse the block's selector, dispatcher and errorHandler and the CANCEL_PREVIOUS
 * policy, so they follow the block's gating and error handling.
 */
package app.effects2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import bracelet.analytics.UserAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import kotlin.Unit

class HealthDataListener(
    val owner: PlanEffects
) : Function1<InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>, Unit> {
    override operator fun invoke(scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        val startEffect = PlanStartEffect(owner)
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        scope.actionList.add(OnActionInStateSideEffectBuilder(scope.selector, UserAction.Plan.Start::class, policy, startEffect, scope.dispatcher, scope.errorHandler))
        scope.actionList.add(OnActionInStateSideEffectBuilder(scope.selector, UserAction.Plan.Stop::class, policy, PlanStopEffect(owner), scope.dispatcher, scope.errorHandler))
        scope.actionList.add(OnActionInStateSideEffectBuilder(scope.selector, UserAction.Reminder.Enable::class, policy, ReminderEnableEffect(owner), scope.dispatcher, scope.errorHandler))
        scope.actionList.add(OnActionInStateSideEffectBuilder(scope.selector, UserAction.Reminder.Disable::class, policy, ReminderDisableEffect(owner), scope.dispatcher, scope.errorHandler))
    }
}
