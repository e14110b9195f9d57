/*
 * Wires cache handling into the redux store. configure defines a "cacheCleared" state through
 * isCachedProperlySelector, which is true once the trainings cache is ClearedState, and in it asks
 * the CacheClearer to handle the cleared cache with a restart. install makes each
 * LaunchInvalidationAction run LaunchInvalidationSideEffect, which calls invalidateLocalizedCache
 * on the same CacheClearer.
 */
package app.cache.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import redux.Middleware
import redux.ReduxAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class CacheMiddleware(
   val middleware: CacheClearer,
) : Middleware {
  override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
    super.configure(flowMibeRioBuilder)
    flowMibeRioBuilder.defineStateWithCases(isCachedProperlySelector, "cacheCleared") {
      addUnordered { _ -> middleware.handleLocalizedCacheCleared(restart = true) }
    }
  }

  override fun install(
    sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
  ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {

    // The side effect gets this middleware so it can reach its CacheClearer.
    sideEffectsScope.onAction<CacheAction.LaunchInvalidationAction>(
      executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
      handler = LaunchInvalidationSideEffect(this),
    )

    return sideEffectsScope
  }
}
