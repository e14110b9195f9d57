/*
 * Adapts the scale question relationship fetch to a function that receives only the map to fill.
 */
package app.course.dao

import app.collection.IndexedMap
import androidx.sqlite.SQLiteConnection
import lesson.data.ScaleQuestionStateEntity

class PageIdMapLoader(
    val owner: CourseDaoImpl,
    val connection: SQLiteConnection) : (IndexedMap<String, List<ScaleQuestionStateEntity>>) -> Unit {
    /**
     * The connection bound at construction is reused for every call.
     */
    override fun invoke(_tmpMap: IndexedMap<String, List<ScaleQuestionStateEntity>>) {
        owner.fetchScaleQuestionStatesRelationship(
            connection,
            _tmpMap
        )
    }
}
