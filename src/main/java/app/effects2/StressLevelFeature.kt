/*
 * Adds stress level side effects to the given scope and returns that same scope. These are one
 * keyed handler under UpdateStressLevelAvailabilityOnHrHrvChanged, whose identity comes from
 * GlobalStateExtractor, plus handlers for the UpdateStressLevelAvailability and Load actions, each
 * built around this feature.
 */
package app.effects2

import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import healthmetrics.StressArticleAction
import app.bracelet.MetricsMerger
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.chat.factory.GlobalState

class StressLevelFeature(
    val stressLevelDataMiddleware: MetricsMerger,
    val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.addKeyedHandler(
            identity = GlobalStateExtractor(0),
            key = "UpdateStressLevelAvailabilityOnHrHrvChanged",
            handler = EmptyPairGuardEffectHandler<Any, GlobalState>(this)
        )

        // Both action handlers use CANCEL_PREVIOUS and take handler objects rather than lambdas.
        // Each one receives the feature, which holds the MetricsMerger and the ActionDispatcher.
        sideEffectsScope.onAction<StressArticleAction.UpdateStressLevelAvailability>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ForwardWithGlobalConfigEffectHandler<GlobalState, GlobalState, ReduxAction>(this)
        )

        sideEffectsScope.onAction<StressArticleAction.Load>(
            executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
            handler = ConfigSyncStep<StressArticleAction.Load, GlobalState, ReduxAction>(this)
        )
        return sideEffectsScope
    }
}
