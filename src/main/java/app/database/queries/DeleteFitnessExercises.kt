/*
 * Acts as one-argument callback whose behaviour is fixed by the branch given at construction. The
 * argument's expected type depends on that branch.
 */
package app.database.queries

import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Branch 0 clears the FitnessExercises table; any other branch is an empty placement block.
 */
class DeleteFitnessExercises(val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (branch) {
            0 -> {
                // A wrong argument type throws ClassCastException before any statement is
                // prepared.
                val db = arg as SQLiteConnection
                val stmt: SQLiteStatement = db.prepare("DELETE FROM FitnessExercises")
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Only the cast runs here, so a non-PlacementScope argument throws and nothing
                // else happens.
                arg as Placeable.PlacementScope
            }
        }
    }
}
