package app.cbt.article

import app.fensalin.usecase.UpdateQuestionStateRequest
import app.fensalin.usecase.UpdateQuestionStateUseCase
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import content.chapter.Article

/**
 * Stores the text entered into the questions of the article's page at pageIndex (a page without
 * questions stores nothing).
 */
internal suspend fun saveQuestionTextIfExists(
    article: Article,
    pageIndex: Int,
    updateQuestionStateUseCase: UpdateQuestionStateUseCase,
) {
    article.pages[pageIndex].content.filterIsInstance<PageContent.Question>().forEach { question ->
        updateQuestionStateUseCase(UpdateQuestionStateRequest(question.id, question.enteredText))
    }
}
