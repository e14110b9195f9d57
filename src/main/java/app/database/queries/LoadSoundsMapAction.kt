/*
 * Adapts a CollectionDaoImpl relation fetch to a Function1 over a LongSparseArray. invoke passes
 * the map and the captured connection to the owner's tags-fetching method.
 */
package app.database.queries

import androidx.collection.LongSparseArray
import androidx.sqlite.SQLiteConnection
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData

class LoadSoundsMapAction(
    private val owner: CollectionDaoImpl,
    private val connection: SQLiteConnection
) : Function1<LongSparseArray<ArrayList<WorkoutActivityData>>, Unit> {
    override fun invoke(tmpMap: LongSparseArray<ArrayList<WorkoutActivityData>>): Unit {
        owner.__fetchRelationshipCaltaTixAsfitnessCaltaTixTags(connection, tmpMap)
    }
}
