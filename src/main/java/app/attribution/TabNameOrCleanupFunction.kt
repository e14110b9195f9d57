package app.attribution

import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

class TabNameOrCleanupFunction(
    private val kind: Int
) : (Any?) -> Any? {

    // Kind 0 maps a tab to its name; any other kind removes exercises that have no type
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        // A p1 that is not a BottomTabItem throws ClassCastException.
        0 -> (p1 as BottomTabItem).name
        else -> {
            val statement = (p1 as SQLiteConnection).prepare(
                "DELETE FROM FitnessExercises WHERE id NOT IN (SELECT DISTINCT id FROM FitnessExerciseTypes)"
            )
            try {
                // Closing in finally releases the statement even when step throws.
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
