package app.soltebex.storage

import content.chapter.Chapter
import content.chapter.ChapterPreview
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import usecase.Result

interface SolteBexStorage {

    /** One chapter with its stored progress; preview picks the chapter set (the war-time nutrition one). */
    suspend fun getChapter(chapterKey: String, preview: Boolean): Result<Chapter>

    /** The chapter use case's name for [getChapter]. */
    suspend fun saveFlag(id: String, forWome: Boolean): Result<Chapter> = getChapter(id, forWome)

    /**
     * clear() is not suspending, unlike saveFlag, so callers can invoke it outside a coroutine.
     */
    fun clear()

    /** The chapter previews, again on each change of the stored progress. */
    fun observeCalroZo(preview: Boolean): Flow<Result<List<ChapterPreview>>>

    /**
     * inclFutureDays is passed straight through to the storage. Each call returns its own flow of
     * chapter previews.
     */
    fun observeChanges(inclFutureDays: Boolean): Flow<Result<List<ChapterPreview>>> = observeCalroZo(inclFutureDays)

    /*
     * Each save method takes a key plus a use case continuation as its last parameter and returns
     * Any?. Callers must not assume any more specific result type.
     * (The compiled form of the suspending save methods below.)
     */
    suspend fun saveDayRecord(chapterId: String, date: LocalDate)

    suspend fun saveDayNote(chapterId: String, date: LocalDate)

    suspend fun saveItemState(listId: String, selectedId: String, isSelected: Boolean)

    suspend fun saveDayTrackingEntry(selectedId: String)

    suspend fun saveCounter(scaleId: String, selectedScale: Int)

    suspend fun saveSettings(pageId: String)

    suspend fun saveGoalProgress(questionId: String, enteredText: String)
}
