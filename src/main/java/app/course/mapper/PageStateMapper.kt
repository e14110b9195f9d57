/*
 * Converts a page's progress between the domain PageState and the stored PageStateData, which
 * holds one page row plus lists of selection and scale-question rows. toEntity and toPageState are
 * inverses, so a field changed in one must be changed in the other.
 */
package app.course.mapper

import app.domain.model.TimeProvider
import app.progress.PageState
import app.progress.ScaleQuestionState
import app.progress.SelectionState
import lesson.data.PageStateData
import lesson.data.PageStateEntity
import lesson.data.ScaleQuestionStateEntity
import lesson.data.SelectionStateEntity

class PageStateMapper(
    val timeProvider: TimeProvider,
) {

    /**
     * PageState has no bookmark id, so the caller supplies it; the lists keep their order.
     */
    fun toEntity(pageState: PageState, lessonBookmarkId: String) = PageStateData(
        pageState = PageStateEntity(
            pageId = pageState.id,
            lessonBookmarkId = lessonBookmarkId,
            isFinished = pageState.isFinished,
        ),
        selectionsState = pageState.selections.map {
            SelectionStateEntity(
                listId = it.listId,
                selectedItemId = it.selectedItemId,
                pageId = it.pageId,
            )
        },
        scaleQuestionState = pageState.scaleQuestions.map {
            // The fields cross over: the entity's pageId holds the state's id, and its id holds
            // the state's pageId. Change this together with toPageState.
            ScaleQuestionStateEntity(
                pageId = it.id,
                id = it.pageId,
                selectedScale = it.selectedScale,
            )
        }
    )

    fun toPageState(pageEntity: PageStateData) = PageState(
        id = pageEntity.pageState.pageId,
        isFinished = pageEntity.pageState.isFinished,
        selections = pageEntity.selectionsState.map {
            SelectionState(
                listId = it.listId,
                selectedItemId = it.selectedItemId,
                pageId = it.pageId,
            )
        },
        scaleQuestions = pageEntity.scaleQuestionState.map {
            // Swaps id and pageId back, undoing toEntity. For example, state id q1 with pageId p2
            // is stored with pageId q1 and id p2, and it reads back as id q1 with pageId p2.
            ScaleQuestionState(
                id = it.pageId,
                pageId = it.id,
                selectedScale = it.selectedScale
            )
        }
    )
}
