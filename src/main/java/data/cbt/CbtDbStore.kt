package data.cbt

import app.progress.model.CbtProgressEntity
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase

internal class CbtDbStoreImpl(
    private val database: BraroRioDatabase
) {

    /**
     * Each map is keyed by id, except selection states, which are keyed by selectedItemId. With
     * duplicate keys the later row replaces the earlier one.
     */
    suspend fun getCbtProgress(): CbtProgressEntity {
        return CbtProgressEntity(
            chapterStates = database.chapterStatesDao().clearState().associate { it.id to it },
            pageStates = database.chapterStatesDao().loadPageStates().associate { it.id to it },
            questionStates = database.chapterStatesDao().loadScaleStates().associate { it.id to it },
            scaleStates = database.chapterStatesDao().loadSelectionStates().associate { it.id to it },
            selectionStates = database.chapterStatesDao().loadChapterStateList().associateBy { it.selectedItemId }
        )
    }

}
