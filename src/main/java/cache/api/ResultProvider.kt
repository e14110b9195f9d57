package cache.api

import app.billing.AccessHistoryEntry
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import usecase.Result

interface ResultProvider {

    /**
     * Read from the local store, unlike getAccessMap, whose result comes wrapped in Result.
     */
    suspend fun getAccessHistory(): Map<String, AccessHistoryEntry>

    suspend fun getAccessMap(): Result<AccessMap>

    suspend fun saveAccessHistoryEntry(accessHistoryEntry: AccessHistoryEntry)
}
