/*
 * Dispatches the chat-clicked action through the mapper's dispatcher on each call, with no
 * arguments or state.
 */
package course.mapper

import app.course.store.CourseAction
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper

class CourseViewStateLambda10(
    private val mapper: CourseViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(CourseAction.IntercomChatClickedAction)
    }
}
