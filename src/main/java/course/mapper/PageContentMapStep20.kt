/*
 * Dispatches a SelectableListItemClickedAction for a tapped list item, combining the page's text
 * and position with a SelectionState, the source content's question and the props' answer.
 */
package course.mapper

import app.course.store.CourseAction
import app.progress.SelectionState
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps
import com.jalvivo.obvibex.domaincoursemodel.models.data.pagescontent.Content

suspend fun PageContentPropsMapper.mapPageContent(
    subtitle: String,
    pageIndex: Int,
    pageTitle: String,
    pageCount: Int,
    itemTitle: String,
    sourceContent: Content.Item,
    sourceProps: PageContentProps.Selectable.Selection,
) {
    val id = sourceContent.elementId

    actionDispatcher.dispatch(
        CourseAction.SelectableListItemClickedAction(
            SelectionState(id, sourceProps.selectedItemId, itemTitle),
            subtitle,
            pageIndex,
            pageTitle,
            pageCount,
            sourceContent.question,
            sourceProps.answer
        )
    )
}
