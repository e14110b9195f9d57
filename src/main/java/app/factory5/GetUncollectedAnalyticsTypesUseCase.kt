package app.factory5

import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction
import healthconnect.store.TrainingSessionStore

/** The restrictions the user currently meets. */
data class GetUncollectedAnalyticsTypesParams(
    val typeRestrictions: Set<AnalyticsTypeRestriction>,
)

/**
 * The analytics types allowed under the given restrictions whose ids were not collected yet, from
 * the personal data repository (TrainingSessionsProviderFactory builds it over the same repository).
 */
class GetUncollectedAnalyticsTypesUseCase(
    private val personalDataRepository: TrainingSessionStore,
) {
    suspend operator fun invoke(params: GetUncollectedAnalyticsTypesParams): Set<AnalyticsType> =
        personalDataRepository.getUncollectedAnalyticsTypes(LinkedHashSet(params.typeRestrictions))
}
