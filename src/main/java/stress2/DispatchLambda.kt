/*
 * Runs one of two callbacks chosen by kind, with first and second fixed at construction and the
 * invoke argument supplying the runtime input. The unchecked casts rely on the caller pairing each
 * kind with the types its branch expects.
 */
package stress2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.sqlite.SQLiteConnection

// Kind 0 stores a pointer position transformed through the captured layout coordinates;
// any other kind runs a statement with its string arguments bound in order
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val coordinatesState = first as MutableState<LayoutCoordinates?>
                val chartState = second as CourseState
                val position = argument as Offset
                val coordinates = coordinatesState.value
                if (coordinates != null) {
                    // Nothing is stored while the coordinates state still holds null.
                    chartState.pointerPosition.value = coordinates.n(position)
                }
            }

            else -> {
                val sql = first as String
                val args = second as List<String>
                val connection = argument as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    // SQLite parameters are numbered from 1, so list index 0 binds parameter 1.
                    args.forEachIndexed { index, value ->
                        statement.bindText(index + 1, value)
                    }
                    // The statement is stepped once and no result is read.
                    statement.step()
                } finally {
                    // Closing in finally releases the prepared statement even when binding or
                    // stepping throws.
                    statement.close()
                }
            }
        }
    }
}
