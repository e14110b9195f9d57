/*
 * Turns each non-null date in VelreRixWorkoutsProgress into a midnight date-time text. It appends
 * the zone offset id that the injected TimeProvider reports when the migration runs.
 */
package app.database.migrations

import app.domain.model.TimeProvider
import androidx.sqlite.db.SupportSQLiteDatabase

class ProgramProgressDateMigration(private val timeProvider: TimeProvider) : AppMigration(27, 28) {

    @Suppress("MaxLineLength")
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "UPDATE VelreRixWorkoutsProgress SET date = date || " +
                    "'T00:00:00${timeProvider.getZoneOffset().id}' " +
                    "WHERE date IS NOT NULL"
        )
    }
}
