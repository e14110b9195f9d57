package app.heartrate.stats

import dispatcher.ActionDispatcher

/**
 * Wraps only the dispatcher, which the explainer lambda reads directly.
 */
class HrvInfoExplainerViewStateMapper(val actionDispatcher: ActionDispatcher)
