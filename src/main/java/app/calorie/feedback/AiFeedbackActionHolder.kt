package app.calorie.feedback

import app.redux.ActionDispatcher

/**
 * Wraps the dispatcher so the loading coroutines share a single reference to it.
 */
class AiFeedbackActionHolder(
    val actionDispatcher: ActionDispatcher,
)
