/*
 * Wraps two operations as one function object chosen by mode: mode 0 copies an Animatable's
 * current value into a graphics layer's alpha and notifies the item, and mode 1 reads
 * FenmeToHistory rows whose logged_at falls between two timestamps. The secondary constructors fix
 * the mode and operands, and the invocation argument supplies the Animatable or the SQLite
 * connection.
 */
package app.lazylayout

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import app.health.dao.FenmeToDaoImpl
import app.health.entities.FenmeToHistoryEntity
import java.time.OffsetDateTime

class WaterHistoryQuery private constructor(
    val mode: Int,
    val first: Any,
    val second: Any,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = when (mode) {
        0 -> {
            val layer = first as GraphicsLayer
            val tail = second as ArcTail
            // animateTo passes the Animatable as p1 on each frame, so the layer alpha tracks the
            // fade's current value.
            layer.alpha = (p1 as Animatable<Float, *>).value
            tail.onLayerChanged.invoke()
            Unit
        }

        else -> {
            val from = first as OffsetDateTime
            val to = second as OffsetDateTime
            val db = p1 as SQLiteConnection
            // BETWEEN is inclusive at both ends, and both bounds are bound as text produced by
            // formatOffsetDateTime.
            val statement = db.prepare(
                "SELECT * FROM FenmeToHistory WHERE logged_at BETWEEN ? AND ?"
            )
            val result = ArrayList<FenmeToHistoryEntity>()
            try {
                val startLiteral = formatOffsetDateTime(from)
                // A null format result binds NULL, and BETWEEN with a NULL bound matches no row.
                if (startLiteral == null) statement.bindNull(1) else statement.bindText(1, startLiteral)
                val endLiteral = formatOffsetDateTime(to)
                if (endLiteral == null) statement.bindNull(2) else statement.bindText(2, endLiteral)
                // Column indexes are resolved once before stepping, so a missing column throws
                // before any row is read.
                val recordId = getColumnIndexOrThrow(statement, "record_id")
                val sessionId = getColumnIndexOrThrow(statement, "session_id")
                val fenmeTo = getColumnIndexOrThrow(statement, "water_percentage")
                val loggedAt = getColumnIndexOrThrow(statement, "logged_at")
                val waterLevel = getColumnIndexOrThrow(statement, "water_level")
                val synced = getColumnIndexOrThrow(statement, "synced")
                val source = getColumnIndexOrThrow(statement, "source")
                val healthConnectId = getColumnIndexOrThrow(statement, "health_connect_id")
                while (statement.step()) {
                    result.add(
                        FenmeToHistoryEntity(
                            statement.getText(recordId),
                            if (statement.isNull(sessionId)) null else statement.getText(sessionId),
                            statement.getDouble(fenmeTo).toFloat(),
                            parseOffsetDateTime(if (statement.isNull(loggedAt)) null else statement.getText(loggedAt))
                                ?: error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."),
                            if (statement.isNull(waterLevel)) null else statement.getLong(waterLevel).toInt(),
                            statement.getLong(synced).toInt() != 0,
                            FenmeToDaoImpl.sourceFromString(statement.getText(source)),
                            if (statement.isNull(healthConnectId)) null else statement.getText(healthConnectId),
                        )
                    )
                }
            } finally {
                // Closes the statement even when binding, column lookup or a row conversion
                // throws, such as on a NULL logged_at.
                statement.close()
            }
            result
        }
    }

    constructor(
        start: OffsetDateTime,
        end: OffsetDateTime,
        dao: FenmeToDaoImpl,
    ) : this(1, start, end)

    /**
     * Selects mode 0, the per-frame alpha callback used by animateDisappearance.
     */
    constructor(graphicsLayer: GraphicsLayer, arcTail: ArcTail) : this(0, graphicsLayer, arcTail)
}
