/*
 * Cache slice of the global state, starting with a Fresh trainings cache.
 */
package app.cache.redux

import app.mediacache.MediaCacheState

data class LocalizedContentCacheState(
   val trainingsCacheState: TrainingsCacheState = TrainingsCacheState.FreshState,
   val mediaCacheState: MediaCacheState = MediaCacheState(),
)
