/*
 * Reads the bpm rows whose date lies in the half-open range from startInclusive up to, but not
 * including, endExclusive, on a connection supplied by performSuspending. Both limits are bound as
 * formatted text, and then every result row is turned back into a BpmEntity. The statement is
 * closed on every path.
 */
package app.health

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.wearable.health.BpmEntity
import java.time.OffsetDateTime

class LoadBpmInRangeLambda(
    val startInclusive: OffsetDateTime,
    val endExclusive: OffsetDateTime
) : Function1<SQLiteConnection, ArrayList<BpmEntity>> {

    override fun invoke(connection: SQLiteConnection): ArrayList<BpmEntity> {
        val stmt = connection.prepare("""
        SELECT * FROM bpm
        WHERE (date >= ? AND date < ?)
    """)
        try {
            var bindIndex = 1

            startInclusive.let {
                val converted = formatOffsetDateTime(it)
                // A limit that formats to null binds NULL, which matches no row, so the result is
                // empty.
                if (converted == null) {
                    stmt.bindNull(bindIndex)
                } else {
                    stmt.bindText(bindIndex, converted)
                }
            }
            // Moves to the second placeholder, the exclusive upper limit.
            bindIndex++

            endExclusive.let {
                val converted = formatOffsetDateTime(this.endExclusive)
                if (converted == null) {
                    stmt.bindNull(bindIndex)
                } else {
                    stmt.bindText(bindIndex, converted)
                }
            }

            // Column positions are looked up by name once, before stepping. A missing column
            // throws here.
            val dateIndex = getColumnIndexOrThrow(stmt, "date")
            val valueIndex = getColumnIndexOrThrow(stmt, "value")
            val userIdIndex = getColumnIndexOrThrow(stmt, "userid")

            val list = ArrayList<BpmEntity>().apply {
                while (stmt.step()) {
                    // A row whose date is NULL or parses to null aborts the whole read with
                    // IllegalStateException rather than being skipped.
                    val date = parseOffsetDateTime(
                        if (stmt.isNull(dateIndex)) null else stmt.getText(dateIndex)
                    ) ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")

                    // The stored integer is narrowed with toInt, which keeps only the low 32 bits.
                    val value = stmt.getLong(valueIndex).toInt()
                    val userId = stmt.getText(userIdIndex)

                    add(BpmEntity(date, value, userId))
                }
            }
            return list
        } finally {
            stmt.close()
        }
    }
}
