package consents.data

import velverix.ProfileInfo
import velverix.RecommendationsReadDates
import java.time.LocalDate

/**
 * Contract for loading, syncing, storing and clearing consents; every operation suspends, so
 * callers need a coroutine.
 */
interface ConsentsDataSource {

    suspend fun loadOneTrustConsents(profile: ProfileInfo)

    suspend fun getConsentHistory(from: LocalDate, to: LocalDate): ConsentHistoryResult

    suspend fun saveConsentState(marks: RecommendationsReadDates)

    suspend fun syncConsents()

    suspend fun refreshConsents()

    suspend fun updateConsents(consents: Map<*, *>)

    /**
     * The result is nullable, so callers must treat null separately from an empty list.
     */
    suspend fun fetchConsentsForPeriod(
        userId: String,
        from: LocalDate,
        to: LocalDate,
    ): List<ConsentAction>?

    suspend fun fetchUserConsents(): List<ConsentVersionData>

    suspend fun clearConsents()

    suspend fun deleteConsentsBefore(date: LocalDate)

    suspend fun migrateConsents(
        profile: ProfileInfo,
        date: LocalDate,
    )

    suspend fun fetchPendingConsents(): ConsentListOut

    /**
     * Only page may be null; pageSize is always required.
     */
    suspend fun fetchConsentPage(
        page: Int?,
        pageSize: Int,
    ): ConsentListOut
}
