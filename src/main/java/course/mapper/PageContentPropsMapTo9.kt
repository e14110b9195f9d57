/*
 * Mirrors PageContentPropsMapTo8 with the same four bound values but dispatches
 * ExitFullScreenClickedAction. This is a separate action from the ExitFullScreenAction that
 * StopFollowingUserOrientation sends.
 */
package course.mapper

import app.course.store.CourseAction

class PageContentPropsMapTo9(private val index: Int,
                                private val listSize: Int,
                                private val propsMapper: PageContentPropsMapper,
                                private val title: String,
                                private val description: String) {

    suspend operator fun invoke() {
        propsMapper.actionDispatcher.dispatch(CourseAction.PlayerAction.ExitFullScreenClickedAction(
                index,
                listSize,
                title,
                description))
    }
}
