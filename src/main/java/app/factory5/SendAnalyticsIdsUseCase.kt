package app.factory5

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import healthconnect.store.TrainingSessionStore

/** The user and the analytics types whose ids are sent. */
data class SendAnalyticsIdsParams(
    val userId: String,
    val analyticsTypes: Set<AnalyticsType>,
)

/**
 * Collects the ids of the given analytics types and sends them for the user through the personal
 * data repository (TrainingSessionsInteractorFactory builds it over the same repository).
 */
class SendAnalyticsIdsUseCase(
    private val personalDataRepository: TrainingSessionStore,
) {
    suspend operator fun invoke(params: SendAnalyticsIdsParams): AnalyticsResult =
        personalDataRepository.sendAnalyticsIds(params.userId, params.analyticsTypes)
}
