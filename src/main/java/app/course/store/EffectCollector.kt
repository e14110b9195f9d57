package app.course.store

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class EffectCollector<InputState, S, A>(
    @JvmField val target: CourseEffectsProvider,
) : ReduceHandler {

    override suspend fun invoke(action: Any?, state: Any?) {
        // The casts throw ClassCastException unless given a LoadCourseAction and a GlobalState.
        action as CourseAction.LoadCourseAction
        val globalState = state as GlobalState
        target.contentMiddleware.handle(globalState.courseState, globalState.user.id)
    }
}
