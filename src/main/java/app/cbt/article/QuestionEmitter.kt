package app.cbt.article

import app.fensalin.usecase.UpdateQuestionStateRequest
import app.fensalin.usecase.UpdateQuestionStateUseCase
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import content.chapter.Article

/**
 * Calls updateQuestionState once for each Question on the page, in page order. An out-of-range
 * page index makes the pages lookup throw.
 */
suspend fun Article.emitQuestions(page: Int, updateQuestionState: UpdateQuestionStateUseCase) {
    val content = pages[page].content
    // The any check only skips the loop: a page with no questions makes no calls.
    if (content.any { it is PageContent.Question }) {
        content.forEach { pageContent ->
            if (pageContent is PageContent.Question) {
                updateQuestionState(UpdateQuestionStateRequest(pageContent.questionId, pageContent.answer))
            }
        }
    }
}
