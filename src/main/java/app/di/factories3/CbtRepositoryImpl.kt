/*
 * Backs SolteBexStorage with a chapter asset source, a progress repository and a mapper. Reads
 * join stored progress with asset chapters through the mapper and wrap errors in Result. Each
 * write builds one state entity for the DAO, or updates or deletes rows by id.
 */
package app.di.factories3

import content.chapter.Chapter
import app.chapter.ChapterMapper
import usecase.Result
import app.soltebex.storage.SolteBexStorage
import app.progress.model.ChapterStateEntity
import app.progress.model.PageStateEntity
import app.progress.model.QuestionStateEntity
import app.progress.model.ScaleStateEntity
import app.progress.model.SelectionStateEntity
import data.cbt.CbtProgressRepository
import data.cbt.ChapterSource
import data.cbt.ChaptersProgressFlow
import java.time.LocalDate

internal class CbtRepositoryImpl(
    val mapper: ChapterMapper,
    val assetsStore: ChapterSource,
    val dbStore: CbtProgressRepository
) : SolteBexStorage {
    override suspend fun getChapter(chapterKey: String, preview: Boolean): Result<Chapter> {
        return try {
            val progress = dbStore.getCbtProgress()
            val raw = assetsStore.loadLocalizedImages() as Map<String, Map<String, String>>
            val chapters = assetsStore.loadChapters(preview)
            // first throws when no chapter id equals the key, including when the list is null or
            // empty, so an unknown key returns Failure instead of crashing.
            val c = chapters.orEmpty().first { it.id == chapterKey }
            Result.Success(mapper.toChapter(c, progress, raw))
        } catch (t: Throwable) {
            Result.Failure(t)
        }
    }

    /**
     * ChaptersProgressFlow turns each state change observed through the DAO into progress, and
     * CalroZoFlow then reloads and maps the chapters. Chapters are loaded only while the returned
     * flow is being collected.
     */
    override fun observeCalroZo(preview: Boolean) =
        CalroZoFlow(
            upstream = ChaptersProgressFlow(
                dbStore.database.dao().observeStates()
            ),
            repository = this,
            preview = preview
        )

    /**
     * itemId is stored as listId, valueTag as selectedItemId and isSelected as isMultiSelectable.
     */
    override suspend fun saveItemState(itemId: String, valueTag: String, isSelected: Boolean) {
        dbStore.database.dao().saveSelectionState(
            SelectionStateEntity(
                listId = itemId,
                selectedItemId = valueTag,
                isMultiSelectable = isSelected
            )
        )
    }

    override suspend fun saveGoalProgress(progressStateKey: String, goalProgressos: String) {
        dbStore.database.dao().saveQuestionState(
            QuestionStateEntity(
                id = progressStateKey,
                enteredText = goalProgressos
            )
        )
    }

    override suspend fun saveCounter(id: String, count: Int) {
        dbStore.database.dao().saveScaleState(ScaleStateEntity(id = id, selectedScale = count))
    }

    override suspend fun saveDayRecord(id: String, date: LocalDate) {
        // Inserts a chapter row with the given date and a null third field, whereas saveDayNote
        // changes the date of an existing row.
        dbStore.database.dao().saveChapterState(ChapterStateEntity(id = id, date, null))
    }

    override suspend fun saveSettings(pageId: String) {
        dbStore.database.dao().savePageState(
            PageStateEntity(id = pageId, isFinished = true)
        )
    }

    override fun clear() {
        dbStore.database.clearAllTables()
    }

    override suspend fun saveDayNote(id: String, date: LocalDate) {
        dbStore.database.dao().updateChapterDate(id, date)
    }

    override suspend fun saveDayTrackingEntry(id: String) {
        dbStore.database.dao().deleteSelectionState(id)
    }
}
