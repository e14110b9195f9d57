/*
 * Bundles the mappers, the localization provider, the action dispatcher and the Health Connect
 * banner type provider. The Health Connect lambda classes reach actionDispatcher through it with
 * with(mapper).
 */
package app.trainings

import app.redux.ActionDispatcher
import app.policy2.NetworkErrorMapper as ErrorTypeMapper
import app.trainings.CollectionItemsMapper as CollectionsMapper
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import healthconnect.banner.HealthConnectBannerTypeProvider
import trainings.b2bcontent.TrainingsContentDependencies as TrainingsB2bContentMapper
import trainings.recovery.RecoveryTrainingsContentMapper as TrainingsRecoveryContentMapper
import workout.recommendation.WorkoutRecommendationsMapper as TrainingsRecommendationsContentMapper

/**
 * Has no methods of its own. Every dependency is a public val that callers read directly, and
 * several types are referred to here by their import aliases.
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
