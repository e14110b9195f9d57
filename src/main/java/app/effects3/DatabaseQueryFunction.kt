/*
 * Dispatches on kind to one of five unrelated conversions of its single untyped argument: a
 * consent-and-user check on GlobalState, a table wipe or a Device row read on an SQLiteConnection,
 * a heart-rate mapping, or an article id lookup. Each branch casts value to the type it expects,
 * so a mismatched argument fails with ClassCastException.
 */
package app.effects3

import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.database.entities2.DeviceEntity
import consents2.isScalePersonalSensitiveGranted
import guidance.ArticleProps
import heartrate.mapping.toSamplesModel
import heartrate.model.HeartRateSamplesSet
import profilesync.LoadState

// Several unrelated lambdas share this class; [kind] selects which one runs.
class DatabaseQueryFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val it = value as GlobalState
                // Yields true only when both conditions hold, and && short-circuits, so the user
                // check runs only if the consent flag is true.
                it.consentsState.isScalePersonalSensitiveGranted &&
                        it.userState.user is LoadState.Loaded
            }
            1 -> {
                val connection = value as SQLiteConnection
                // This removes every FenmeToHistory row, not just some of them. The
                // finally block closes the statement even if step throws.
                val statement = connection.prepare("DELETE FROM FenmeToHistory")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                // Returns Unit so this branch still produces a value for the shared Any? result.
                Unit
            }
            2 -> {
                val it = value as HeartRateSamplesSet
                toSamplesModel(it.sourceData)
            }
            3 -> {
                val it = value as ArticleProps
                it.id
            }
            else -> {
                val connection = value as SQLiteConnection
                // LIMIT 1 reads at most one row, and the column indices 0 to 6 below follow this
                // select list's order.
                val statement = connection.prepare("SELECT `Device`.`id` AS `id`, `Device`.`uuid` AS `uuid`, `Device`.`hardware_id` AS `hardware_id`, `Device`.`push_token` AS `push_token`, `Device`.`adv_id` AS `adv_id`, `Device`.`time_zone` AS `time_zone`, `Device`.`active` AS `active` FROM Device LIMIT 1")
                try {
                    // On an empty Device table step returns false, so the branch yields null
                    // instead of an entity.
                    if (statement.step()) {
                        val id = statement.getLong(0)
                        val uuid = statement.getText(1)
                        val hardwareId = if (statement.isNull(2)) null else statement.getText(2)
                        val pushToken = if (statement.isNull(3)) null else statement.getText(3)
                        val advId = if (statement.isNull(4)) null else statement.getText(4)
                        val timeZone = statement.getText(5)
                        // The active column holds an integer: 0 maps to false, and any other
                        // value, such as 1, maps to true.
                        val active = statement.getLong(6).toInt() != 0
                        DeviceEntity(id, uuid, hardwareId, pushToken, advId, timeZone, active)
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
        }
    }
}
