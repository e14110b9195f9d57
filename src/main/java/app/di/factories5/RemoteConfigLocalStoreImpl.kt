/*
 * Backs the local remote-config store with a database DAO, which reads all stored entities and
 * replaces them on save.
 */
package app.di.factories5

import usecase.Result
import app.remoteconfig.db.RemoteConfigEntity
import com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase

internal class RemoteConfigLocalStoreImpl(
    private val database: RemoteConfigsDatabase,
) : RemoteConfigLocalStore {

    override suspend fun fetchConfig(): List<RemoteConfigEntity> {
        return database.remoteConfigDao().getRemoteConfigs()
    }

    override suspend fun saveRemoteConfigs(abConfigs: List<RemoteConfigEntity>): Result<Unit> {
        // Clearing before saving leaves only the new list in the table, and the outcome of both
        // steps comes back as a Result.
        return Result.safeCall {
            database.remoteConfigDao().clearRemoteConfigs()
            database.remoteConfigDao().saveRemoteConfigs(abConfigs)
        }
    }
}
