/*
 * Fills a lazy list with one row per question-and-answer entry from the view state, keyed by
 * question text. Each row also receives its index, the full list and the state.
 */
package garmedor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal class QuestionListBuilder(
    private val state: GarmeDorViewState
) : (LazyListScope) -> Unit {
    override fun invoke(block: LazyListScope) {
        state.questionAndAnswers.let { items ->
            block.itemsIndexed(
                items = items,
                key = QuestionKeySelector(),
                itemContent = { index, item -> QuestionAnswerListItem(index, item, items, state) }
            )
        }
    }
}
