package app.cache.redux

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNUSED_PARAMETER")
internal class LaunchInvalidationSideEffect(
   private val middleware: CacheMiddleware,
) : ReduceHandler<GlobalState, GlobalState, CacheAction.LaunchInvalidationAction> {
   /**
    * Only media is cleared here. The action and state are unused, and trainings are not cleared.
    */
   override suspend fun reduce(
      action: CacheAction.LaunchInvalidationAction,
      state: GlobalState
   ) {
      middleware.middleware.clearMedia()
   }
}
