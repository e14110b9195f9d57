/*
 * Loads all page states of one lesson with their selection and scale question states, reading the
 * same statement twice. The first pass makes an empty list per distinct page_id in two maps, and
 * the owner's relationship fetchers fill those maps. The statement is then reset, and the second
 * pass builds one PageStateData per row from the row's columns and the filled lists.
 */
package app.course.dao

import androidx.collection.ArrayMap as IndexedMap
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity

class PageStatesQuery(
    val lessonId: String,
    val owner: CourseDaoImpl) : (Any?) -> Any? {

    override fun invoke(p1: Any?): List<PageStateData> {
        p1 as SQLiteConnection
        val statement = p1.prepare(
            "SELECT * FROM PageStates WHERE lesson_id = ?"
        )
        try {
            // SQLite bind indexes start at 1, so this binds the only placeholder.
            val i = 1
            statement.bindText(
                i,
                lessonId
            )

            val columnIndex = getColumnIndex(
                statement,
                "page_id"
            )
            val columnIndex2 = getColumnIndex(
                statement,
                "lesson_id"
            )
            val columnIndex3 = getColumnIndex(
                statement,
                "is_finished"
            )
            // Both maps are keyed by page_id; each list gathers the child rows for that page.
            val _collectionSelectionState = IndexedMap<String, MutableList<SelectionStateEntity>>()
            val _collectionScaleQuestionState =
                IndexedMap<String, MutableList<ScaleQuestionStateEntity>>()
            while (statement.step()) {
                val text = statement.getText(
                    columnIndex
                )

                val containsKey: Boolean = _collectionSelectionState.containsKey(
                    text
                )
                // A page_id seen more than once keeps the one list made the first time.
                if (!containsKey) {
                    _collectionSelectionState.put(
                        text, ArrayList<SelectionStateEntity>()
                    )
                }

                val text2 = statement.getText(
                    columnIndex
                )
                val containsKey2 = _collectionScaleQuestionState.containsKey(
                    text2
                )
                if (!containsKey2) {
                    _collectionScaleQuestionState.put(
                        text2,
                        ArrayList<ScaleQuestionStateEntity>()
                    )
                }

            }
            // Rewinds to before the first row; the bound lesson id stays in place for the second
            // pass.
            statement.reset()
            // The maps must be filled before the second pass, since that pass only reads them.
            owner.__fetchRelationshipSelectionStateEntityAslessonDataSelectionStateEntity(
                p1,
                _collectionSelectionState
            )
            owner.__fetchRelationshipScaleQuestionStateEntityAslessonDataScaleQuestionStateEntity(
                p1,
                _collectionScaleQuestionState
            )
            val arrayList = ArrayList<PageStateData>()
            while (statement.step()) {
                val pageId = statement.getText(
                    columnIndex
                )
                val pageLessonId = statement.getText(
                    columnIndex2
                )
                // Any nonzero is_finished value means true.
                val isFinished = (statement.getLong(
                    columnIndex3
                )).toInt() != 0

                val entity = PageStateEntity(
                    pageId,
                    pageLessonId, isFinished
                )
                // Every page_id read here got a key in the first pass, so getValue finds it. A
                // page without child rows gets whatever list the fetcher left, empty unless it
                // added rows.
                val selectionsState = _collectionSelectionState.getValue(
                    statement.getText(columnIndex)
                )
                val scaleQuestionState = _collectionScaleQuestionState.getValue(
                    statement.getText(columnIndex)
                )
                arrayList.add(
                    PageStateData(
                        entity,
                        selectionsState,
                        scaleQuestionState
                    )
                )
            }
            // When the lesson has no pages, both maps stay empty and the result is an empty list.
            return arrayList
        } finally {
            // The statement is closed even if binding, a fetch or a row read throws.
            statement.close()
        }
    }
}
