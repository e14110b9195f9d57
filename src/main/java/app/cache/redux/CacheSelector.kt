/*
 * True only when the trainings cache state is ClearedState.
 */
package app.cache.redux

import app.chat.factory.GlobalState

internal val isCachedProperlySelector = { globalState: GlobalState ->
   globalState.cacheState.trainingsCacheState is TrainingsCacheState.ClearedState
}
