/*
 * Implements the repository on top of three stores. Refresh and fetch go straight to the remote
 * store. Purchase values are built by grouping the map the remote store extracts.
 * sendRemoteConfigs turns the incoming pairs into entities and compares them with the locally
 * stored ones, and it writes to storage only when the two differ.
 */
package remoteconfig2

import app.di.client.ConfigMapper
import app.di.client.PurchaseGrouper
import app.di.factories5.ConfigSaver
import app.di.factories5.RemoteConfigLocalStore
import app.di.factories5.RemoteConfigRemoteStore
import app.keyed.KeyedValue
import app.remoteconfig.db.RemoteConfigEntity
import usecase.Result
import billing.pricing.LocalPurchaseValues

internal class RemoteConfigsRepositoryImpl(
    private val remoteStore: RemoteConfigRemoteStore,
    private val mapper: PurchaseGrouper,
    private val restStore: ConfigSaver,
    private val remoteMapper: ConfigMapper,
    private val localStore: RemoteConfigLocalStore,
) : RemoteConfigsRepository {

    override suspend fun refresh() {
        remoteStore.refreshRemoteConfigs()
    }

    override fun getConfigs(): LocalPurchaseValues {
        // The map is read from the remote store's current value on every call, with no caching
        // here.
        val map = remoteStore.extractLocalPurchaseValuesConfig().value
        return mapper.group(map)
    }

    override suspend fun sendRemoteConfigs(abConfigs: List<KeyedValue<String>>): Result<Unit> {
        val remoteConfigs = abConfigs.map {
            // Both lists are sorted by key before they are compared, so the input order does not
            // matter. For example, incoming pairs b then a match stored entries a then b, as long
            // as each entry is equal.
            RemoteConfigEntity(key = it.key, it.value as String)
        }.sortedWith(ConfigKeyComparator())

        val localConfigs = localStore.fetchConfig().sortedWith(ConfigKeyOrderComparator())
        return if (localConfigs == remoteConfigs) {
            // If nothing has changed, the method returns Failure and writes nothing to either
            // store.
            Result.Failure(Throwable("Remote Configs list from remote and from local are the same"))
        } else {
            // The local entities are saved first, and the raw pairs go to restStore after them. If
            // the first save throws, the second one does not run.
            localStore.saveRemoteConfigs(remoteConfigs)
            restStore.saveConfigs(abConfigs)
            Result.Success(Unit)
        }
    }

    override suspend fun fetchConfig(): List<KeyedValue<String>> = remoteStore.getAllRemoteConfigs()
}
