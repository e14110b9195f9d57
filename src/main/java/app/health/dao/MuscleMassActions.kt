/*
 * Deletes every MuscleMassHistory row whose source column matches the given source, as a function
 * run on an open SQLiteConnection.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

class MuscleMassActions(
    dao: MuscleMassHistoryDaoImpl,
    private val source: HealthDataPointSource
) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        // The match uses the text from MuscleMassHistoryDaoImpl.sourceToString, so rows stored
        // under any other spelling stay.
        connection.prepare("DELETE FROM MuscleMassHistory WHERE source = ?").use { statement ->
            statement.bindText(1, MuscleMassHistoryDaoImpl.sourceToString(source))
            statement.step()
        }
    }
}
