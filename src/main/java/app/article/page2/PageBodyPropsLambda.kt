/*
 * Dispatches a scale-selected reading event for the given scale content, passing the caller's
 * index as the event's new score.
 */
package app.article.page2

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import app.providers3.ReadingEvent

internal suspend fun scaleSelectedAction(
    propsMapper: ArticlePropsMapper,
    body: PageContent.Scale,
    blockIndex: Int
) {
    propsMapper.actionDispatcher.dispatch(
        ReadingEvent.ScaleSelected(
            scale = body,
            newScore = blockIndex
        )
    )
}
