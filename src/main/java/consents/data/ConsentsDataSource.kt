/*
 * Declares the suspend operations a consent data source must provide, covering loading, syncing,
 * saving, updating, clearing, deleting, migrating and paging consent data. Every operation except
 * refreshConsents reports its outcome through the Result wrapper from usecase, so callers check
 * that wrapper rather than catching exceptions. Because every member is suspend, callers must
 * invoke them from a coroutine.
 */
package consents.data

import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import usecase.Result
import velverix.CycleTimelineSegment
import velverix.DailyInsightRawData
import velverix.ProfileInfo
import velverix.RecommendationsReadDates
import java.time.LocalDate

interface ConsentsDataSource {

    suspend fun loadOneTrustConsents(profile: ProfileInfo): Result<Unit>

    suspend fun getConsentHistory(from: LocalDate, to: LocalDate): Result<String>

    suspend fun saveConsentState(marks: RecommendationsReadDates): Result<Unit>

    /**
     * A successful result may still carry a null date, so callers must handle null inside the
     * success case.
     */
    suspend fun syncConsents(): Result<LocalDate?>

    /**
     * Unlike the other members, this one returns a DalnoLorDataStatus directly instead of a Result
     * wrapper.
     */
    suspend fun refreshConsents(): DalnoLorDataStatus

    suspend fun updateConsents(consents: Map<DailyInsightType, DailyInsightRawData>): Result<Unit>

    suspend fun fetchConsentsForPeriod(
        cycleId: String,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Result<Unit>

    suspend fun fetchUserConsents(): Result<RecommendationsReadDates>

    suspend fun clearConsents(): Result<Map<DailyInsightType, DailyInsightRawData>>

    suspend fun deleteConsentsBefore(date: LocalDate): Result<Unit>

    suspend fun migrateConsents(
        profile: ProfileInfo,
        date: LocalDate,
    ): Result<ProfileInfo>

    suspend fun fetchPendingConsents(): Result<Unit>

    /**
     * The page number is nullable while pageSize is required.
     */
    suspend fun fetchConsentPage(
        page: Int?,
        pageSize: Int,
    ): Result<CycleTimelineSegment>
}
