/*
 * Serves the access map from a remote store and keeps access history in a local subscription
 * store. Remote reads are turned into a Success or Failure result, so they do not throw. Local
 * reads and writes run directly. The mapper converts in both directions: the remote model becomes
 * an AccessMap, and a history entry becomes a local entity.
 */
package app.purchases

import app.billing.AccessHistoryEntry
import app.purchases.mapper.AccessMapMapper
import app.purchases.remote.PridaTroRestStore
import app.purchasing.factory.SubscriptionQueries
import cache.api.ResultProvider
import usecase.Result as RequestResult
import com.jalvivo.obvibex.networkcore.DataState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap

internal class PridaTroRepositoryImpl(
    private val restStore: PridaTroRestStore,
    private val localStore: SubscriptionQueries,
    private val accessMapMapper: AccessMapMapper,
) : ResultProvider {
    override suspend fun getAccessHistory(): Map<String, AccessHistoryEntry> {
        // Keys each entry by its id. If two rows share an id, associateBy keeps the last one.
        return localStore.findById()
                .associateBy({ it.id }) { AccessHistoryEntry(it.id, it.type, it.lastAccessedDate) }
    }

    override suspend fun getAccessMap(): RequestResult<AccessMap> {
        // Any exception thrown in this block becomes RequestResult.Failure instead of reaching the
        // caller, including the two IllegalStateExceptions below.
        return kotlin.runCatching {
            val container = restStore.getAccessMap()
            when (container.dataState) {
                // NOT_MODIFIED is handled like FRESH, so the container must still carry data. Null
                // data becomes a failure.
                DataState.FRESH, DataState.NOT_MODIFIED -> {
                    val accessMapModel = container.data ?: throw IllegalStateException("Empty data")
                    accessMapModel.let(accessMapMapper::toAccessMap)
                }
                // An ERROR state with no throwable attached still fails, with a placeholder
                // IllegalStateException.
                DataState.ERROR -> throw container.throwable ?: IllegalStateException("Empty throwable")
            }
        }.fold(
            onSuccess = { RequestResult.Success(it) },
            onFailure = { RequestResult.Failure(it) },
        )
    }

    /**
     * Converts the entry to a local entity with the mapper before saving it.
     */
    override suspend fun saveAccessHistoryEntry(accessHistoryEntry: AccessHistoryEntry) {
        localStore.saveSubscription(accessMapMapper.toAccessHistoryEntity(accessHistoryEntry))
    }
}
