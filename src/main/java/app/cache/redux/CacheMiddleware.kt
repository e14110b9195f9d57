package app.cache.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import app.store.StartTrigger
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import steps.dashboard.ChartDataSetterHandler

internal class CacheMiddleware(
   val middleware: CacheClearer,
) : Middleware {
  override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
    // Base definitions are registered before the cacheCleared state.
    super.defineStore(flowMibeRioBuilder)
    // The handler starts when the selector matches, that is, once trainings state is ClearedState.
    flowMibeRioBuilder.defineState(
      selector = isCachedProperlySelector,
      key = "cacheCleared",
      startTrigger = StartTrigger.ON_STATE_MATCH,
      handler = ChartDataSetterHandler(1, this),
    )
  }

  override fun install(
    sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
  ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

    // A new LaunchInvalidationAction cancels a clear that is still running before starting
    // another.
    sideEffectsScope.onAction<CacheAction.LaunchInvalidationAction>(
      handler = LaunchInvalidationSideEffect(this),
      policy = ExecutionPolicy.CANCEL_PREVIOUS,
    )

    return sideEffectsScope
  }
}
