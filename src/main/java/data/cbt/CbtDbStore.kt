/*
 * Builds a one-time progress snapshot by loading every chapter, page, question, scale and
 * selection state from chapterStatesDao and indexing each list into a map.
 */
package data.cbt

import app.progress.model.CbtProgressEntity
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase

internal class CbtDbStoreImpl(
    override val database: BraroRioDatabase
) : CbtProgressRepository {

    override suspend fun getCbtProgress(): CbtProgressEntity {
        return CbtProgressEntity(
            chapterStates = database.chapterStatesDao().loadChapterStateList().associate { it.id to it },
            pageStates = database.chapterStatesDao().loadPageStates().associate { it.id to it },
            questionStates = database.chapterStatesDao().loadQuestionStates().associate { it.id to it },
            scaleStates = database.chapterStatesDao().loadScaleStates().associate { it.id to it },
            selectionStates = database.chapterStatesDao().loadSelectionStates().associateBy { it.selectedItemId }
        )
    }

}
