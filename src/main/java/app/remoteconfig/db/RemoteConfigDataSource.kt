/*
 * Suspend contract for reading, clearing and saving all RemoteConfigEntity rows as a list.
 */
package app.remoteconfig.db

internal interface RemoteConfigDataSource {
    suspend fun getRemoteConfigs(): List<RemoteConfigEntity>
    suspend fun clearRemoteConfigs()
    suspend fun saveRemoteConfigs(remoteConfigs: List<RemoteConfigEntity>)
}
