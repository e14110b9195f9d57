/*
 * Performs one write on a connection. Its two constructor values are untyped and their meaning
 * changes with mode. For the upsert the caller must pack the owner DAO and the entity, and for the
 * range delete it must pack the two timestamps. The delete closes its statement in a finally
 * block.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.health.entities.HrvEntity
import java.time.OffsetDateTime

/**
 * Lambda executing the matching branch of an HRV upsert or range delete.
 * [mode] 0 upserts one entity; any other mode deletes rows between two dates.
 */
internal class HrvDeleteAction(

    private val mode: Int,
    private val first: Any,
    private val second: Any,

) : Function1<SQLiteConnection, Unit> {

    override fun invoke(connection: SQLiteConnection) {
        when (mode) {
            0 -> {
                // These casts throw ClassCastException when first and second were not packed for
                // this mode.
                val owner = first as HealthMetricsDaoImpl
                val entity = second as HrvEntity
                owner.upsertAdapter.upsert(connection, entity)
            }
            else -> {
                val start = first as OffsetDateTime
                val end = second as OffsetDateTime
                // Both bounds are inclusive and are compared as stored text. A bound that formats
                // to null is bound as NULL, and then no row matches and nothing is deleted.
                val statement = connection.prepare("DELETE FROM hrv WHERE date >= ? AND date <= ?")
                try {
                    val startValue = formatOffsetDateTime(start)
                    if (startValue == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, startValue)
                    }
                    val endValue = formatOffsetDateTime(end)
                    if (endValue == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, endValue)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
            }
        }
    }
}
