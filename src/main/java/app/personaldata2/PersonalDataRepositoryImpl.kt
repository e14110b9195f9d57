/*
 * Gathers third-party analytics identifiers for the requested analytics types, sends them to a
 * remote store, records them locally, and reports which allowed types are not yet stored.
 * sendAnalyticsIds drives the flow: collectAnalyticsIds asks each per-provider helper, and each
 * helper returns null when its type was not requested or its id is unavailable. The non-null ids
 * go to restStore and are then mapped and inserted through the local DAO.
 * getUncollectedAnalyticsTypes compares the enum entries permitted by the given restrictions
 * against the types already in that DAO, so local storage is the state linking the two, and
 * clearAll empties it.
 */
package app.personaldata2

import app.analytics8.AnalyticsProxy
import app.analytics.ids.AmplitudeAnalyticsIds
import app.analytics.ids.AnalyticsIds
import app.analytics.ids.AppsflyerAnalyticsIds
import app.analytics.ids.OneSignalAnalyticsIds
import app.analytics.ids.TypedAnalyticsIds
import app.analytics.params.OneSignalIdsParams
import app.factory5.AnalyticsResult
import personaldata.mapper.AnalyticsMapper
import usecase.Result
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction
import healthconnect.store.TrainingSessionStore
import io.intercom.android.sdk.Intercom
import personaldata.analytics.AnalyticsRepository
import personaldata.analytics.PersonalDataStore

internal class PersonalDataRepositoryImpl(
    private val analyticsProxy: AnalyticsProxy,
    private val restStore: AnalyticsRepository,
    private val localStore: PersonalDataStore,
    private val mapper: AnalyticsMapper
) : TrainingSessionStore {

    override suspend fun fetchByKey(analyticsId: String) {
        return restStore.sendAnalyticsId(analyticsId)
    }

    override suspend fun saveRecovery() {
        restStore.saveAnalyticsEvent()
    }

    override suspend fun sendAnalyticsIds(analyticsKey: String, analyticsTypes: Set<AnalyticsType>): AnalyticsResult {
        // An exception from any helper discards every id, not only the failing provider's, and is
        // handled the same as collecting nothing.
        val analyticsIds: List<AnalyticsIds> = runCatching { collectAnalyticsIds(analyticsKey, analyticsTypes) }
            .getOrDefault(emptyList())

        if (analyticsIds.isEmpty()) {
            // no data to send - reporting empty list, no data will be sent
            return AnalyticsResult(emptyList(), Result.Failure(RuntimeException(
                "Failed to collect any analytics ids. No data will be sent to the server."
            )))
        }

        // The local insert runs only after the remote send returns without throwing, so a failed
        // send leaves nothing stored for these ids.
        val result = runCatching {
            restStore.sendAnalyticsIds(analyticsIds)
            localStore.database.personalDataDao().insertAll(mapper.mapToData(analyticsIds))
        }

        // The collected ids are returned on failure too, so callers see what was attempted.
        return AnalyticsResult(analyticsIds, result.fold({ Result.Success(it) }, { Result.Failure(it) }))
    }

    /**
     * Example: with set = {A}, a type restricted by {A, B} is dropped and a type restricted by {A}
     * or by nothing is kept. With an empty set, only types without restrictions are kept.
     */
    override suspend fun getUncollectedAnalyticsTypes(set: LinkedHashSet<AnalyticsTypeRestriction>): Set<AnalyticsType> {
        val result = AnalyticsType.entries
            .toList()
            .filter { analyticsType ->

                // no requirements given: only unrestricted types
                if (!set.isNotEmpty()) return@filter analyticsType.restrictions.isEmpty()

                // set of expected analytics contains all restrictions from the analytics type
                if (analyticsType.restrictions.isEmpty()) return@filter true
                set.containsAll(analyticsType.restrictions)
            }
        val data = localStore.database.personalDataDao()
            .selectAll()
            .map { it.type }
            .toSet()
        // Any type with at least one stored row counts as collected, whatever its other columns
        // hold.
        return (result - data).toSet()
    }

    override fun clearAll() {
        return localStore.database.personalDataDao().deleteAll()
    }

    /**
     * The argument order fixes the order in which ids are sent and stored, and listOfNotNull
     * silently drops providers that yield nothing.
     */
    suspend fun collectAnalyticsIds(
        analyticsKey: String,
        analyticsTypes: Set<AnalyticsType>
    ): List<AnalyticsIds> = listOfNotNull(
        appsflyer(analyticsTypes),
        firebase(analyticsTypes),
        oneSignal(analyticsTypes),
        amplitude(analyticsKey, analyticsTypes),
        intercom(analyticsTypes)
    )

    private suspend fun appsflyer(analyticsTypes: Set<AnalyticsType>): AnalyticsIds? {
        if (!analyticsTypes.contains(AnalyticsType.APPSFLYER)) return null
        val ids = analyticsProxy.getAppsFlyerUser() ?: return null
        return AppsflyerAnalyticsIds(
            type = AnalyticsType.APPSFLYER,
            externalId = ids.externalId,
            projectId = ids.projectId
        )
    }

    private suspend fun firebase(analyticsTypes: Set<AnalyticsType>): AnalyticsIds? {
        if (!analyticsTypes.contains(AnalyticsType.FIREBASE)) return null
        val firebaseId = analyticsProxy.getFirebaseInstallationId()
        return TypedAnalyticsIds(
            type = AnalyticsType.FIREBASE,
            externalId = firebaseId.id ?: return null
        )
    }

    private fun oneSignal(analyticsTypes: Set<AnalyticsType>): AnalyticsIds? {
        if (!analyticsTypes.contains(AnalyticsType.ONESIGNAL)) return null
        val params =  analyticsProxy.analyticsDataProvider.let { provider ->
            provider.oneSignalManager.getExternalId().let {
                // An empty external id is handled like null, so no sync happens and no OneSignal
                // ids are produced.
                if (it.isNullOrEmpty()) {
                    null
                } else {
                    provider.oneSignalManager.sync()
                    OneSignalIdsParams(it, "YOUR_ONESIGNAL_APP_ID")
                }
            }
        }

        return OneSignalAnalyticsIds(
            type = AnalyticsType.ONESIGNAL,
            externalId = params?.externalId ?: return null,
            appId = params.appId
        )
    }

    private fun amplitude(
        analyticsKey: String,
        analyticsTypes: Set<AnalyticsType>
    ): AnalyticsIds? {
        if (!analyticsTypes.contains(AnalyticsType.AMPLITUDE)) return null
        val deviceId = analyticsProxy.analyticsDataProvider.let { provider ->
            provider.amplitudeClient.deviceId
        }

        // The external id is the caller's analyticsKey rather than anything read from the client;
        // only the device id comes from the client, and a null device id drops the entry.
        return AmplitudeAnalyticsIds(
            externalId = analyticsKey,
            deviceId = deviceId ?: return null
        )
    }

    private fun intercom(analyticsTypes: Set<AnalyticsType>): AnalyticsIds? {
        if (!analyticsTypes.contains(AnalyticsType.INTERCOM)) return null
        val attributes = Intercom.client()
            .fetchLoggedInUserAttributes()

        return TypedAnalyticsIds(
            type = AnalyticsType.INTERCOM,
            externalId = attributes?.userId ?: return null
        )
    }
}
