/*
 * A suspend callback that, when invoked, dispatches a SelectListItem reading event carrying the
 * captured key and list element.
 */
package app.article.page2

import com.jalvivo.obvibex.domaincbtmodel.models.PageContent
import app.providers3.ReadingEvent

internal class ToPropsContinuation(private val dispatcherHolder: ActionDispatcherHolder, private val key: String, private val element: PageContent.ListBlock.Element) :
        suspend () -> Unit {

    override suspend fun invoke() {
        dispatcherHolder.actionDispatcher.dispatch(ReadingEvent.SelectListItem(key, element))
    }
}
