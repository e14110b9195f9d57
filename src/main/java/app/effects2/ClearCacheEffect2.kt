/*
 * Clears the band reminder middleware's cache when a HeartRateStatsExceededTooltipViewed action
 * reaches this handler.
 */
package app.effects2

import analytics.bracelet.BandReminderAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect2<InputState, S : Any, A : Any>(
	val repo: ActivityData
) : ReduceHandler<InputState, S, A> {
	override suspend fun reduce(action: A, state: S) {
		// The cast throws for any other action, so the cache is only cleared for this one.
		action as BandReminderAction.HeartRateStatsExceededTooltipViewed
		state as GlobalState
		repo.bandReminderMiddleware.clearCache()
	}
}
