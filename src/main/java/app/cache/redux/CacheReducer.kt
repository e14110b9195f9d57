/*
 * Reduces cache actions into LocalizedContentCacheState. Video cache actions go to the media cache
 * reducer. Invalidation and cleared actions set the trainings cache state. Any other action
 * returns the state unchanged.
 */
package app.cache.redux

import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheReducer

internal class CacheReducer(
   private val mediaCacheReducer: VideoCacheReducer,
) : (LocalizedContentCacheState, CacheAction) -> LocalizedContentCacheState {

   override fun invoke(state: LocalizedContentCacheState, action: CacheAction) =
      when (action) {
         is VideoCacheAction -> {
            // Only the media part is replaced, so trainingsCacheState is kept.
            state.copy(
               mediaCacheState = mediaCacheReducer.reduce(state.mediaCacheState, action),
            )
         }
         is CacheAction.LaunchInvalidationAction -> {
            state.copy(trainingsCacheState = TrainingsCacheState.WaitingInvalidationState)
         }
         is CacheAction.TrainingsDataClearedAction -> {
            state.copy(trainingsCacheState = TrainingsCacheState.ClearedState)
         }
        else -> state
     }
}
