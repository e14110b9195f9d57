/*
 * Adapts the selection relationship fetch to a function that receives only the map to fill.
 */
package app.course.dao

import app.collection.IndexedMap
import androidx.sqlite.SQLiteConnection
import lesson.data.SelectionStateEntity

class PageStateMapLoader(
    val owner: CourseDaoImpl,
    val connection: SQLiteConnection) : (IndexedMap<String, List<SelectionStateEntity>>) -> Unit {
    /**
     * The connection bound at construction is reused for every call.
     */
    override fun invoke(_tmpMap: IndexedMap<String, List<SelectionStateEntity>>) {
        owner.fetchSelectionStatesRelationship(
            connection,
            _tmpMap
        )
    }
}
