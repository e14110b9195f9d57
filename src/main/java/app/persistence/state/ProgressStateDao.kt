/*
 * Declares suspend save and load operations for each kind of progress state entity: page, scale,
 * selection, question and chapter. It adds a chapter-state Flow, a selection delete keyed by item
 * id and a chapter end-date update. Each save returns Any? and each loader returns a full List.
 */
package app.persistence.state

import app.progress.model.ChapterStateEntity
import app.progress.model.PageStateEntity
import app.progress.model.QuestionStateEntity
import app.progress.model.ScaleStateEntity
import app.progress.model.SelectionStateEntity
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

interface ProgressStateDao {
    suspend fun savePageState(pageState: PageStateEntity): Any?

    suspend fun saveScaleState(scaleState: ScaleStateEntity): Any?

    suspend fun saveSelectionState(selectionState: SelectionStateEntity): Any?

    suspend fun saveQuestionState(questionState: QuestionStateEntity): Any?

    suspend fun saveChapterState(chapterState: ChapterStateEntity): Any?

    suspend fun loadPageStates(): List<PageStateEntity>

    suspend fun loadScaleStates(): List<ScaleStateEntity>

    suspend fun loadSelectionStates(): List<SelectionStateEntity>

    fun observeStates(): Flow<List<ChapterStateEntity>>

    /**
     * Keyed by selected item id, the same key DeleteSelectionState uses in its WHERE clause.
     */
    suspend fun deleteSelectionState(selectedItemId: String): Any?

    suspend fun updateChapterDate(chapterId: String, endedDate: LocalDate): Any?

    suspend fun loadQuestionStates(): List<QuestionStateEntity>

    /**
     * One-shot counterpart to observeStates: it returns a single list instead of a Flow.
     */
    suspend fun loadChapterStateList(): List<ChapterStateEntity>
}
