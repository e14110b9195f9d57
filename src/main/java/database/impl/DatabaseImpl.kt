/*
 * Implements both OpenHelper and OpenHelperProvider, but its init block throws
 * NullPointerException, so every attempt to construct it fails. Every override also throws
 * NullPointerException. Only configure returns normally, ignoring the DatabaseConfiguration it
 * receives.
 */
package database.impl

import androidx.room.DatabaseConfiguration
import app.room.support.OpenHelper
import app.sqlite2.SqliteDatabase
import app.sqlite2.OpenHelperProvider

internal class DatabaseImpl : OpenHelper, OpenHelperProvider {

    init {
        throw NullPointerException()
    }

    override val openHelper: OpenHelper
        get() = throw NullPointerException()

    fun configure(databaseConfiguration: DatabaseConfiguration) {
        // Nothing to apply from the configuration.
    }

    /**
     * Holds this instance's monitor for the call, so concurrent close calls on one instance run
     * one at a time.
     */
    @Synchronized
    override fun close() {
        throw NullPointerException()
    }

    override val databaseName: String?
        get() = throw NullPointerException()

    override val writableDatabase: SqliteDatabase
        get() = throw NullPointerException()

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
