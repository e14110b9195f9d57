/*
 * Connects a REST API for cycles and cycle profiles, and a local preferences DataStore, to the
 * ConsentsDataSource interface. Remote methods call restApi, turn selected HTTP codes into domain
 * exceptions and map response bodies with PeriodDataMapper or ProfileInfoMapper. Local methods
 * read through DalnoLorDataStore getters or write by running action objects inside one
 * dataStore.edit transaction. All methods except refreshConsents wrap their work in runCatching
 * and convert it with toResult, so anything thrown becomes Result.Failure; refreshConsents instead
 * folds failures into a DalnoLorDataStatus.
 */
package app.dalnolor.data

import androidx.datastore.preferences.core.edit
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorCycleIsUnprocessableException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorParsingFailedException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorProfileAlreadyExistsException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorProfileShouldBeInitializedException
import com.jalvivo.obvibex.periodtrackerdomain.exception.DalnoLorSelectedValueIsUnprocessableException
import com.jalvivo.obvibex.periodtrackerdomain.models.DalnoLorDataStatus
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.CreateCycleProfileDto
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleDto
import com.jalvivo.periodtrackerdata.rest.models.UpdateCycleProfileDto
import app.dalnolor.PeriodDataMapper
import app.dalnolor.ProfileInfoMapper
import app.api.RestApiHolder
import consents.data.ConsentsDataSource
import usecase.Result
import velverix.CycleTimelineSegment
import velverix.DailyInsightRawData
import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import velverix.CycleTimeline
import velverix.ProfileInfo
import velverix.RecommendationsReadDates
import dalnolor.cache.ClearAllDataAction
import dalnolor.cache.DalnoLorDataStore
import dalnolor.cache.SetDailyInsightsDataAction
import dalnolor.cache.SetLastVisitDateAction
import dalnolor.cache.SetRecommendationsReadMarkersAction
import kotlin.collections.emptyMap

import java.net.UnknownHostException
import java.time.LocalDate
import java.util.Collections

class DalnoLorRepository(
    private val localDataStore: DalnoLorDataStore,
    private val remoteDataStore: RestApiHolder,
    private val cycleTimelineMapper: PeriodDataMapper,
    private val profileInfoMapper: ProfileInfoMapper
) : ConsentsDataSource {
    // Response codes telling that the cycle profile has not been created yet
    private val ignoredErrorCodes = listOf(404, 412)

    /**
     * Creates a cycle for the date range and yields the new cycle's id. For example, a 412
     * response fails with DalnoLorProfileShouldBeInitializedException. Any code not handled here,
     * including a 500 with no body, reaches the else branch, where a null body raises
     * DalnoLorParsingFailedException.
     */
    override suspend fun getConsentHistory(startDate: LocalDate, endDate: LocalDate): Result<String> {
        return runCatching {
            val response = remoteDataStore.restApi.createCycle(CreateCycleDto(startDate, endDate))
            when (response.code()) {
                in ignoredErrorCodes -> throw DalnoLorProfileShouldBeInitializedException()
                422 -> throw DalnoLorCycleIsUnprocessableException()
                else -> response.body()?.id ?: throw DalnoLorParsingFailedException()
            }
        }.toResult()
    }

    /**
     * Sends the profile's cycle and period lengths. The response code is never inspected, so only
     * a thrown exception, such as a network failure, produces a Failure.
     */
    override suspend fun loadOneTrustConsents(profileInfo: ProfileInfo): Result<Unit> {
        return runCatching<Unit> {
            val profile = UpdateCycleProfileDto(
                profileInfo.cycleLengthDays,
                profileInfo.periodLengthDays
            )
            remoteDataStore.restApi.updateCycleProfile(profile)
        }.toResult()
    }

    /**
     * Stores a read-only view of the marker map within a single edit transaction.
     */
    override suspend fun saveConsentState(markers: RecommendationsReadDates): Result<Unit> {
        return runCatching<Unit> {
            localDataStore.dataStore.edit(
                { SetRecommendationsReadMarkersAction(Collections.unmodifiableMap(markers.markers))(it) }
            )
        }.toResult()
    }

    /**
     * A missing stored value gives an empty marker map rather than a Failure.
     */
    override suspend fun fetchUserConsents(): Result<RecommendationsReadDates> {
        return runCatching {
            RecommendationsReadDates(localDataStore.getRecommendationsReadMarkers() ?: emptyMap())
        }.toResult()
    }

    /**
     * Writes the insight data through SetDailyInsightsDataAction, which is also handed the data
     * store itself.
     */
    override suspend fun updateConsents(
        consentByPurposeId: Map<DailyInsightType, DailyInsightRawData>
    ): Result<Unit> {
        return runCatching<Unit> {
            localDataStore.dataStore.edit(
                { SetDailyInsightsDataAction(localDataStore, consentByPurposeId)(it) }
            )
        }.toResult()
    }

    /**
     * Updates the cycle with this id to the new range, using the same code mapping as cycle
     * creation. Every other code succeeds with Unit, whatever the body holds.
     */
    override suspend fun fetchConsentsForPeriod(
        id: String,
        startDate: LocalDate,
        endDate: LocalDate
    ): Result<Unit> {
        return runCatching {
            val response = remoteDataStore.restApi.updateCycle(id, UpdateCycleDto(startDate, endDate))
            when (response.code()) {
                in ignoredErrorCodes -> throw DalnoLorProfileShouldBeInitializedException()
                422 -> throw DalnoLorCycleIsUnprocessableException()
                else -> Unit
            }
        }.toResult()
    }

    /**
     * Erases all stored values by running ClearAllDataAction inside one edit transaction.
     */
    override suspend fun fetchPendingConsents(): Result<Unit> {
        return runCatching<Unit> {
            localDataStore.dataStore.edit(
                { ClearAllDataAction(it)() }
            )
        }.toResult()
    }

    /**
     * Requests one calendar page; page may be null. A 422 here maps to
     * DalnoLorSelectedValueIsUnprocessableException, and the body is converted with mapCycles.
     */
    override suspend fun fetchConsentPage(
        page: Int?,
        maxPerPage: Int
    ): Result<CycleTimelineSegment> {
        return runCatching {
            val response = remoteDataStore.restApi.getCalendar(page, maxPerPage)
            when (response.code()) {
                in ignoredErrorCodes -> throw DalnoLorProfileShouldBeInitializedException()
                422 -> throw DalnoLorSelectedValueIsUnprocessableException()
                else -> response.body()?.run(cycleTimelineMapper::mapCycles) ?: throw DalnoLorParsingFailedException()
            }
        }.toResult()
    }

    /**
     * Returns the stored daily insight data, or an empty map when none is stored.
     */
    override suspend fun clearConsents(): Result<Map<DailyInsightType, DailyInsightRawData>> {
        return runCatching {
            localDataStore.getDailyInsightsData() ?: emptyMap()
        }.toResult()
    }

    /**
     * Saves the given date as the last visit date.
     */
    override suspend fun deleteConsentsBefore(date: LocalDate): Result<Unit> {
        return runCatching<Unit> {
            localDataStore.dataStore.edit(
                { SetLastVisitDateAction(date)(it) }
            )
        }.toResult()
    }

    /**
     * Succeeds with null when no last visit date has been stored.
     */
    override suspend fun syncConsents(): Result<LocalDate?> {
        return runCatching {
            localDataStore.getLastVisitDate()
        }.toResult()
    }

    /**
     * Reports the combined state of profile and calendar as a status rather than a Result. Success
     * requires both responses to pass the 404/412 check and both bodies to be non-null. For
     * example, a profile 200 with a calendar 404 gives NotCreated. UnknownHostException maps to
     * NETWORK_ERROR, and everything else, parsing failures included, maps to GENERIC_API_ERROR.
     */
    override suspend fun refreshConsents(): DalnoLorDataStatus {
        return runCatching {
            val profileResponse = remoteDataStore.restApi.getCycleProfile()
            when (profileResponse.code()) {
                in ignoredErrorCodes -> throw DalnoLorProfileShouldBeInitializedException()
                else -> Unit
            }
            // The calendar is requested with neither page nor page size, and only after the
            // profile check has passed.
            val calendarResponse = remoteDataStore.restApi.getCalendar(null, null)
            when (calendarResponse.code()) {
                in ignoredErrorCodes -> throw DalnoLorProfileShouldBeInitializedException()
                else -> Unit
            }
            DalnoLorDataStatus.Success(
                profileResponse.body()?.let(profileInfoMapper::map) ?: throw DalnoLorParsingFailedException(),
                calendarResponse.body()?.let(cycleTimelineMapper::mapCalendar) ?: throw DalnoLorParsingFailedException()
            )
        }.fold(
            onSuccess = { it },
            onFailure = { throwable ->
                when (throwable) {
                    is UnknownHostException -> DalnoLorDataStatus.Error(DalnoLorDataStatus.ErrorType.NETWORK_ERROR)
                    is DalnoLorProfileShouldBeInitializedException -> DalnoLorDataStatus.NotCreated
                    else -> DalnoLorDataStatus.Error(DalnoLorDataStatus.ErrorType.GENERIC_API_ERROR)
                }
            }
        )
    }

    /**
     * Creates the profile with the given date, where a 409 becomes
     * DalnoLorProfileAlreadyExistsException. Any other code force-unwraps the body, so a null body
     * throws a NullPointerException, which runCatching turns into a Failure.
     */
    override suspend fun migrateConsents(profileInfo: ProfileInfo, date: LocalDate): Result<ProfileInfo> {
        return runCatching {
            val response = remoteDataStore.restApi.createCycleProfile(
                CreateCycleProfileDto(profileInfo.cycleLengthDays, profileInfo.periodLengthDays, date)
            )
            when (response.code()) {
                409 -> throw DalnoLorProfileAlreadyExistsException()
                else -> profileInfoMapper.map(response.body()!!)
            }
        }.toResult()
    }
}

/**
 * Converts Kotlin's Result into the app's Result type and keeps the original throwable on failure.
 */
private fun <T> kotlin.Result<T>.toResult(): Result<T> = fold(
    onSuccess = { Result.Success(it) },
    onFailure = { Result.Failure(it) }
)
