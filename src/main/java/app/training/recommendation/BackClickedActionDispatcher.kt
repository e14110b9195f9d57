/*
 * Sends BackClicked through the mapper's action dispatcher when invoked, suspending until dispatch
 * returns.
 */
package app.training.recommendation

import app.collections.BackClicked

class BackClickedActionDispatcher(private val viewStateMapper: TrainingRecommendationInfoViewStateMapper) {
    suspend operator fun invoke() = viewStateMapper.actionDispatcher.dispatch(BackClicked)
}
