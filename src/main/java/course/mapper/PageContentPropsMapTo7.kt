/*
 * Suspending callable that binds a media item's index, list size, title and description at
 * construction. Each call dispatches ToggleSoundClickedAction with these values plus the caller's
 * needStart flag.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo7(
    private val index: Int,
    private val size: Int,
    private val propsMapper: PageContentPropsMapper,
    private val mediaTitle: String,
    private val description: String
) {
    suspend operator fun invoke(needStart: Boolean) {
        propsMapper.actionDispatcher.dispatch(
            CourseAction.PlayerAction.ToggleSoundClickedAction(
                index,
                size,
                mediaTitle,
                description,
                needStart
            )
        )
    }
}
