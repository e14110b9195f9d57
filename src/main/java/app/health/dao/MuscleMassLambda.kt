/*
 * Kind 0 expects two OffsetDateTime bounds in first and second and a SQLiteConnection as its
 * argument. It deletes the MuscleMassHistory rows whose logged_at text lies between the bounds,
 * with both ends included. Other kinds expect a NavHostController and a LifecycleOwner instead. A
 * mismatched type throws ClassCastException.
 */
package app.health.dao

import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.SQLiteConnection
import app.converters.formatOffsetDateTime
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.compose5.p0_2
import java.time.OffsetDateTime

// kind 0 deletes muscle mass records logged in a period, any other kind hands the lifecycle owner to the controller.
public class MuscleMassLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val firstLoggedAt = first as OffsetDateTime
                val lastLoggedAt = second as OffsetDateTime
                val connection = argument as SQLiteConnection
                val sql = "DELETE FROM MuscleMassHistory WHERE logged_at BETWEEN ? AND ?"
                // use closes the statement even when binding or stepping throws.
                connection.prepare(sql).use { statement ->
                    val _tmp: String? = formatOffsetDateTime(firstLoggedAt)
                    // A bound that formats to null is bound as NULL. BETWEEN then matches nothing,
                    // so no rows are deleted.
                    if (_tmp == null) statement.bindNull(1) else statement.bindText(1, _tmp)
                    val _tmp_1: String? = formatOffsetDateTime(lastLoggedAt)
                    if (_tmp_1 == null) statement.bindNull(2) else statement.bindText(2, _tmp_1)
                    statement.step()
                }
                return Unit
            }
            else -> {
                val controller: NavController = first as NavHostController
                val owner = second as LifecycleOwner
                controller.b.O(owner)
                return p0_2()
            }
        }
    }
}
