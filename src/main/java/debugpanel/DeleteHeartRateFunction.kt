/*
 * Picks its job by kind: it registers a ConditionalStateHandler, turns a drag offset into a
 * vertical IntOffset, or deletes the HeartRateVariability rows of one source over a given SQLite
 * connection. The input and payload types must fit the kind, or a cast fails.
 */
package debugpanel

import androidx.compose.ui.unit.IntOffset
import androidx.sqlite.SQLiteConnection
import app.foundation.DragState
import app.health.dao.HeartRateVariabilityDaoImpl
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import math.MathRounder

public class DeleteHeartRateFunction(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {

    /**
     * Builds the delete variant, kind 2, and keeps only the source as payload.
     */
    public constructor(
        heartRateVariabilityDao: HeartRateVariabilityDaoImpl,
        source: HealthDataPointSource,
    ) : this(kind = 2, payload = source)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                (input as InStateBuilderBlock).addUnordered(ConditionalStateHandler(owner = payload as DebugPanelSideEffects))
                return Unit
            }
            1 -> {
                // The offset is read on each call, so the returned IntOffset follows the drag as
                // it changes.
                val dragState = payload as DragState
                // Only the vertical offset moves; the horizontal one stays at zero.
                return IntOffset(0, MathRounder.round(dragState.offset.value()))
            }
            else -> {
                val source = payload as HealthDataPointSource
                val connection = input as SQLiteConnection
                val statement = connection.prepare("DELETE FROM HeartRateVariability WHERE source = ?")
                try {
                    // The source is bound as text through the DAO's own sourceToString, so it
                    // matches the stored form.
                    statement.bindText(1, HeartRateVariabilityDaoImpl.sourceToString(source))
                    // One step runs the DELETE, which returns no rows.
                    statement.step()
                } finally {
                    // Closing in finally frees the statement even when binding or stepping throws.
                    statement.close()
                }
                return Unit
            }
        }
    }
}
