/*
 * One class stands in for several one-argument callbacks, with index choosing the branch and first
 * and second holding that branch's captured values. Index 0 handles a Bluetooth activity result.
 * Any other index inserts a list through a DAO.
 */
package app.ui.compose2

import androidx.activity.result.ActivityResult
import androidx.sqlite.SQLiteConnection
import app.database.queries.TrainingDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WelcomeResultHandler(
    val index: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        // The index selects which captured callback this instance stands for.
        when (index) {
            0 -> {
                val scope = first as CoroutineScope
                val viewModel = second as WelcomeScalesViewState
                val result = argument as ActivityResult
                // launch returns at once, and the view state receives the result inside the new
                // coroutine.
                scope.launch(block = BluetoothPermissionEffect(viewModel, result))
            }
            else -> {
                // This branch calls insert directly inside invoke, with no coroutine. argument
                // must be an SQLiteConnection, or the cast throws.
                val dao = first as TrainingDaoImpl
                @Suppress("UNCHECKED_CAST")
                val items = second as List<Nothing>
                val connection = argument as SQLiteConnection
                dao.insertAdapter.insert(connection, items)
            }
        }
    }
}
