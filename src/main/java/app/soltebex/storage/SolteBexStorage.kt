package app.soltebex.storage

import app.di.factories3.CalroZoFlow
import app.fensalin.usecase.FinishPageUseCaseContinuation
import app.fensalin.usecase.UpdateChapterEndedDateUseCaseContinuation
import app.fensalin.usecase.UpdateChapterStartedDateUseCaseContinuation
import app.fensalin.usecase.UpdateQuestionStateUseCaseContinuation
import app.fensalin.usecase.UpdateScaleStateUseCaseContinuation
import app.fensalin.usecase.UpdateSelectionStateUseCaseContinuation
import java.time.LocalDate

interface SolteBexStorage {

    suspend fun saveFlag(key: String, flag: Boolean)

    /**
     * clear() is not suspending, unlike saveFlag, so callers can invoke it outside a coroutine.
     */
    fun clear()

    /**
     * inclFutureDays is passed straight through to the storage. Each call returns its own flow of
     * chapter previews.
     */
    fun observeChanges(inclFutureDays: Boolean): CalroZoFlow

    /**
     * Each save method takes a key plus a use case continuation as its last parameter and returns
     * Any?. Callers must not assume any more specific result type.
     */
    fun saveDayRecord(key: String, date: LocalDate, newRecord: UpdateChapterStartedDateUseCaseContinuation): Any?

    fun saveDayNote(key: String, date: LocalDate, newNote: UpdateChapterEndedDateUseCaseContinuation): Any?

    fun saveItemState(key: String, id: String, completed: Boolean, item: UpdateSelectionStateUseCaseContinuation): Any?

    fun saveDayTrackingEntry(key: String, newGoal: UpdateSelectionStateUseCaseContinuation): Any?

    fun saveCounter(key: String, count: Int, newCounter: UpdateScaleStateUseCaseContinuation): Any?

    fun saveSettings(key: String, settings: FinishPageUseCaseContinuation): Any?

    fun saveGoalProgress(key: String, goalType: String, newProgress: UpdateQuestionStateUseCaseContinuation): Any?
}
