package app.health.dao

import androidx.sqlite.SQLiteConnection

/**
 * Lambda marking a steps data point as synced and storing its Health Connect id.
 */
internal class StepsSyncUpdateAction(

    private val healthConnectId: String,
    private val recordId: String,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE StepsDataPoint SET synced = 1, health_connect_id = ? WHERE record_id = ?")
        try {
            // Placeholders bind in SQL order: the new Health Connect id first (SET), then the
            // record_id key (WHERE).
            statement.bindText(1, healthConnectId)
            statement.bindText(2, recordId)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
