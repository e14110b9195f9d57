package app.course.store

import app.profile.redux.CalorieGoalViewStateAction
import app.miberio.dsl.InStateBuilderBlock

internal class StateConditionHandler(
    private val store: CourseReducer3,
) : (InStateBuilderBlock) -> Unit {
    override fun invoke(block: InStateBuilderBlock) {
        with(block) {
            // Each invoke registers a new collect effect over store.ticker.tick().
            addCollectEffect(store.ticker.tick(), CalorieGoalViewStateAction(store))
        }
    }
}
