/*
 * Casts the two stored objects and the call argument according to kind, so each branch relies on
 * the caller having paired kind with matching types. Kind 0 passes a SyncRepository's exercise
 * insertion adapter a SQLite connection and an entity list. Any other kind places a Placeable
 * inside a layout placement scope, using values from a PaddingNode. A wrongly typed object throws
 * ClassCastException at its cast.
 */
package app.database.queries

import androidx.sqlite.SQLiteConnection
import androidx.compose.foundation.layout.PaddingNode
import androidx.compose.ui.layout.Placeable

// Shared body for two callbacks, chosen by kind.
class DispatchingAction(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        // Every value other than 0, negative numbers included, falls into the placement branch.
        when (kind) {
            0 -> {
                val dao = first as SyncRepository
                val items = second as List<FitnessWorkoutExerciseEntity>
                val connection = arg as SQLiteConnection
                dao.distanceExerciseInsertionAdapter.b(connection, items)
            }

            else -> {
                val padding = first as PaddingNode
                val placeable = second as Placeable
                val it = arg as Placeable.PlacementScope
                // When padding.t is true, placeRelative is used, which mirrors the x position in
                // right-to-left layouts. Otherwise it.i receives the same two offsets and 0f.
                if (padding.t) {
                    with(it) { placeable.placeRelative(
                        it.o1(padding.p),
                        it.o1(padding.q)
                    ) }
                } else {
                    it.i(
                        placeable,
                        it.o1(padding.p),
                        it.o1(padding.q),
                        0f
                    )
                }
            }
        }
    }
}
