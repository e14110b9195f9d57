/*
 * When invoked, this starts the owner's invalidateAiImagesCache in a new coroutine within the
 * caller's scope.
 */
package calorie.tracker.middleware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBraleRoFeatureAvailableLambda(private val owner: CalorieTrackerBraleRoMiddlewareImpl) : suspend (CoroutineScope) -> Job {
  override suspend fun invoke(scope: CoroutineScope): Job {
    with(owner) {
      // The launched Job is returned at once, without waiting for the cache to finish
      // invalidating.
      return scope.launch { invalidateAiImagesCache() }
    }
  }
}
