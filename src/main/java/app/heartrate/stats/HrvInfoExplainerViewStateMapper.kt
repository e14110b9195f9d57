package app.heartrate.stats

import app.redux.ActionDispatcher

/**
 * Wraps only the dispatcher, which the explainer lambda reads directly.
 */
class HrvInfoExplainerViewStateMapper(val actionDispatcher: ActionDispatcher)
