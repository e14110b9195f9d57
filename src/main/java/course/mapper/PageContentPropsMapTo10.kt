/*
 * Suspending callable that forwards the dragged progress fraction as a DragProgressAction through
 * the props mapper's dispatcher.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo10(private val propsMapper: PageContentPropsMapper) {

    suspend operator fun invoke(percent: Float) {
        propsMapper.actionDispatcher.dispatch(CourseAction.PlayerAction.DragProgressAction(percent))
    }
}
