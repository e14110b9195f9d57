package app.cache.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

@Suppress("UNUSED_PARAMETER")
internal class LaunchInvalidationSideEffect(
   private val middleware: CacheMiddleware,
) : ReduceHandler<CacheAction.LaunchInvalidationAction, GlobalState, ReduxAction> {
   /**
    * Invalidates the localized content cache. The action and state are unused.
    */
   override suspend fun reduce(
      action: CacheAction.LaunchInvalidationAction,
      state: GlobalState
   ) {
      middleware.middleware.invalidateLocalizedCache()
   }
}
