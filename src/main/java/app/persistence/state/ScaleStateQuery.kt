/*
 * Mode 0 reads every ScaleStates row into ScaleStateEntity objects, and mode 1 returns Unit. Any
 * other mode reports whether GlobalState's appModeLifecycleState is AppInBackground. The argument
 * must match the mode, since each branch casts it unchecked.
 */
package app.persistence.state

import app.lifecycle3.LifecycleState
import app.progress.model.ScaleStateEntity
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import kotlin.Unit

class ScaleStateQuery(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> {
            val connection = value as SQLiteConnection
            val statement = connection.prepare("SELECT `ScaleStates`.`id` AS `id`, `ScaleStates`.`selected_scale` AS `selected_scale` FROM ScaleStates")
            try {
                val destination = ArrayList<ScaleStateEntity>()
                // selected_scale is read as a Long and narrowed to Int with toInt.
                while (statement.step()) {
                    destination.add(
                        element = ScaleStateEntity(
                            id = statement.getText(0),
                            selectedScale = statement.getLong(1).toInt(),
                        )
                    )
                }
                destination
            } finally {
                statement.close()
            }
        }
        1 -> Unit
        else -> (value as GlobalState).appModeLifecycleState is LifecycleState.AppInBackground
    }
}
