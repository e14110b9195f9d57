/*
 * Abstract Room database exposing a single data source for stored remote config entries.
 */
package com.jalvivo.obvibex.configs.database

import androidx.room.RoomDatabase
import app.remoteconfig.db.RemoteConfigDataSource

internal abstract class RemoteConfigsDatabase : RoomDatabase() {

    abstract fun remoteConfigDao(): RemoteConfigDataSource
}
