/*
 * Contract for reading and replacing the locally stored list of remote config entities.
 */
package app.di.factories5

import app.remoteconfig.db.RemoteConfigEntity
import usecase.Result

internal interface RemoteConfigLocalStore {

    suspend fun fetchConfig(): List<RemoteConfigEntity>

    suspend fun saveRemoteConfigs(abConfigs: List<RemoteConfigEntity>): Result<Unit>
}
