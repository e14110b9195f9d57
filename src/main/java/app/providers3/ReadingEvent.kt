/*
 * Reading messages for advancing, editing question text, picking a list item, setting a scale
 * score, quitting or going back from an article at a page, and finishing a chapter's last article
 * on a date.
 */
package app.providers3

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import java.time.LocalDate

internal sealed class ReadingEvent : ReadingMessage {

    data object NextClicked : ReadingEvent()

    data class SaveQuestionText(val question: PageContent.Question, val updatedText: String) :
        ReadingEvent()

    data class SelectListItem(val listId: String, val selectedItem: PageContent.SelectableList.Item) :
        ReadingEvent()

    data class ScaleSelected(val scale: PageContent.Scale, val newScore: Int) : ReadingEvent()

    data class QuitFromArticle(val articleId: String, val currentPageNumber: Int) : ReadingEvent()

    data class MoveToPreviousPage(val articleId: String, val currentPageNumber: Int) :
        ReadingEvent()

    data class LastArticleInChapterCompleted(val date: LocalDate) : ReadingEvent()
}
