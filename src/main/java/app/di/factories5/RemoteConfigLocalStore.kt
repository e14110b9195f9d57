package app.di.factories5

import usecase.Result

/**
 * Local persistence of remote configs; saving reports its outcome through Result.
 */
internal interface RemoteConfigLocalStore {

    suspend fun fetchConfig(): Any?

    suspend fun saveRemoteConfigs(abConfigs: List<ConfigModel>): Result<Unit>
}
