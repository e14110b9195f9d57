/*
 * One row of the SentRemoteConfig table, unique by key, with a non-null string value.
 */
package app.remoteconfig.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SentRemoteConfig")
internal data class RemoteConfigEntity(
    @PrimaryKey
    val key: String,
    val value: String
)
