package app.trainings

import app.redux.ActionDispatcher

/**
 * Dependencies are public vals so callers such as the banner lambdas can reach them through
 * with(mapper).
 */
class TrainingsViewStateMapper(
    val collectionsMapper: CollectionsMapper,
    val errorTypeMapper: ErrorTypeMapper,
    val b2bTrainingsContentMapper: TrainingsB2bContentMapper,
    val recoveryTrainingsContentMapper: TrainingsRecoveryContentMapper,
    val recommendationsContentMapper: TrainingsRecommendationsContentMapper,
    val localizationProvider: LocalizationProvider,
    val actionDispatcher: ActionDispatcher,
    val healthConnectBannerTypeProvider: HealthConnectBannerTypeProvider
)
