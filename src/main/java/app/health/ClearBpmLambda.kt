/*
 * Deletes every row of bpm on the connection it is given, closing the statement even if stepping
 * throws.
 */
package app.health

import androidx.sqlite.SQLiteConnection
import kotlin.Unit

class ClearBpmLambda : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        val stmt = connection.prepare("DELETE FROM bpm")
        try {
            stmt.step()
        } finally {
            stmt.close()
        }
    }
}
