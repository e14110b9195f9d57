package app.training.recommendation

import javax.inject.Provider

/** Gives the info screen's view model over the mapper that [storeFactory] gives (a new one per get). */
class TrainingRecommendationInfoPresenterFactory(
    private val storeFactory: TrainingRecommendationInfoStoreFactory,
) : Provider<TrainingRecommendationInfoViewModel> {
    override fun get(): TrainingRecommendationInfoViewModel =
        TrainingRecommendationInfoViewModel(storeFactory.get())
}
