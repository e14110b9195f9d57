/*
 * Starts video playback for a page by dispatching a start-play action with the page's position,
 * total, page id and course id.
 */
package course.mapper

import app.course.store.CourseAction

internal class PageContentProgressCoroutine(
    private val position: Int,
    private val total: Int,
    private val mapper: PageContentPropsMapper,
    private val pageId: String,
    private val courseId: String
) {

    /**
     * The arguments are positional, so their order must match the parameters of
     * StartPlayVideoAction.
     */
    suspend operator fun invoke(): Unit = mapper.actionDispatcher.dispatch(
        CourseAction.PlayerAction.StartPlayVideoAction(
            position, total, pageId, courseId
        )
    )

}
