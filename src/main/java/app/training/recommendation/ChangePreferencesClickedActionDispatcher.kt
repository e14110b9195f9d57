/*
 * Sends OpenProfilePreferences through the mapper's action dispatcher each time it is invoked.
 */
package app.training.recommendation

import app.collections.OpenProfilePreferences

class ChangePreferencesClickedActionDispatcher(private val viewStateMapper: TrainingRecommendationInfoViewStateMapper) {
    suspend operator fun invoke() = viewStateMapper.actionDispatcher.dispatch(OpenProfilePreferences)
}
