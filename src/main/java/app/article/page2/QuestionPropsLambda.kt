/*
 * Dispatches a save-question-text reading event that pairs the question content with the text the
 * caller supplies as its updated text.
 */
package app.article.page2

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import app.providers3.ReadingEvent

internal suspend fun saveQuestionTextAction(
    propsMapper: ArticlePropsMapper,
    question: PageContent.Question,
    text: String
) {
    propsMapper.actionDispatcher.dispatch(
        ReadingEvent.SaveQuestionText(
            question = question,
            updatedText = text
        )
    )
}
