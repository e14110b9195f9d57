package app.di.factories5

import usecase.Result
import app.result.resultOf
import com.jalvivo.obvibex.configs.database.RemoteConfigsDatabase

internal class RemoteConfigLocalStoreImpl(
    private val database: RemoteConfigsDatabase,
) : RemoteConfigLocalStore {

    override suspend fun fetchConfig(): Any? {
        // The DAO result is passed through untyped.
        return database.remoteConfigDao().saveRemoteConfig()
    }

    override suspend fun saveRemoteConfigs(abConfigs: List<ConfigModel>): Result<Unit> {
        // Runs remoteConfig() before saveRemoteConfigs(), so the save never runs if the first call
        // throws.
        return resultOf {
            database.remoteConfigDao().remoteConfig()
            database.remoteConfigDao().saveRemoteConfigs(abConfigs)
        }
    }
}
