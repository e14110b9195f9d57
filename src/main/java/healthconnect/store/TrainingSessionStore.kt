/*
 * Declares the operations of a store that finds analytics types not yet collected, sends analytics
 * ids under a key, fetches by key, saves recovery and clears everything.
 */
package healthconnect.store

import app.factory5.AnalyticsResult
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsType
import com.jalvivo.obvibex.domainpersonaldata.entries.AnalyticsTypeRestriction

interface TrainingSessionStore {

    suspend fun getUncollectedAnalyticsTypes(collection: LinkedHashSet<AnalyticsTypeRestriction>): Set<AnalyticsType>

    fun clearAll()

    suspend fun sendAnalyticsIds(
        key: String,
        keys: Set<AnalyticsType>
    ): AnalyticsResult

    suspend fun fetchByKey(key: String): Any?

    suspend fun saveRecovery(): Any?
}
