package app.redux.mocktime

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import redux.Middleware
import redux.ReduxAction

/**
 * Handlers get this instance as owner and reach the middleware through it, so they all share one
 * middleware.
 */
class CurrentTimeSideEffects constructor(
    val currentTimeMiddleware: MockCurrentTimeMiddleware,
) : Middleware {

    // Registers one side effect per mock-time action, each forwarding to the middleware.
    override fun registerSideEffects(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Every builder takes isInState, errorClassifier and scope from the passed block, so all
        // six run under the same state check, error handling and scope.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.SetMockCurrentTimeByMs::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = SetMockCurrentTimeByMsHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.SetMockCurrentTimeByCalendar::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = SetMockCurrentTimeByCalendarHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.ClearMockCurrentTime::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ClearMockCurrentTimeHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.SetMockCurrentOffset::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = SetMockCurrentOffsetHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.ClearMockCurrentOffset::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = ClearMockCurrentOffsetHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        // Only these six action classes get side effects here. A new MockTimeAction subtype needs
        // its own entry.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = MockTimeAction.AddDays::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = AddDaysHandler(this),
                errorClassifier = sideEffectsScope.errorClassifier,
                scope = sideEffectsScope.scope,
            )
        )
        // The same block comes back after the six entries have been appended to its action list.
        return sideEffectsScope
    }
}
