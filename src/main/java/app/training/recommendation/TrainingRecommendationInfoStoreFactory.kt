package app.training.recommendation

import app.redux.ActionDispatcher
import javax.inject.Provider

/** Gives the info screen's mapper over the app's action dispatcher (a new one per get). */
class TrainingRecommendationInfoStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Provider<TrainingRecommendationInfoViewStateMapper> {
    override fun get(): TrainingRecommendationInfoViewStateMapper =
        TrainingRecommendationInfoViewStateMapper(actionDispatcherProvider.get())
}
