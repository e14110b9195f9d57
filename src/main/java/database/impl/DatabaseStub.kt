/*
 * Implements OpenHelper and OpenHelperProvider with overrides that each throw
 * NullPointerException. Unlike DatabaseImpl it has no init block, so construction succeeds and
 * only member access fails.
 */
package database.impl

import app.room.support.OpenHelper
import app.sqlite2.SqliteDatabase
import app.sqlite2.OpenHelperProvider

internal class DatabaseStub : OpenHelper, OpenHelperProvider {

    override val openHelper: OpenHelper
        get() = throw NullPointerException()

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
