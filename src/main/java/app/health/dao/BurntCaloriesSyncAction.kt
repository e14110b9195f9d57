package app.health.dao

import app.heartrate.DashboardHeartRateState
import app.heartrate.RefreshCallbackSuspendLambda
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs one of two actions chosen by [kind]; [first] and [second] are its arguments. */
class BurntCaloriesSyncAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Unit {

    override fun invoke(_connection: Any?) {
        // For kind 0 the argument must be a SQLiteConnection. For any other kind it must be a Boolean, with
        // first and second matching, or the casts throw.
        when (kind) {
            0 -> {
                val connection: SQLiteConnection = _connection as SQLiteConnection
                // Parameter 1 is health_connect_id and 2 is record_id. An unknown record_id
                // updates nothing.
                val _sql = "UPDATE BurntCaloriesHistory SET synced = 1, health_connect_id = ? WHERE record_id = ?"
                val _stmt = connection.prepare(_sql)
                try {
                    _stmt.bindText(1, first as String)
                    _stmt.bindText(2, second as String)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                val scope: CoroutineScope = first as CoroutineScope
                val state: DashboardHeartRateState.Available =
                    second as DashboardHeartRateState.Available
                val healthyConnectConnected: Boolean = _connection as Boolean
                // When the flag is false, launch is not called and the call does nothing.
                if (healthyConnectConnected) {
                    scope.launch(block = RefreshCallbackSuspendLambda(state, null))
                }
            }
        }
    }
}
