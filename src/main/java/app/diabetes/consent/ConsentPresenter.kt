package app.diabetes.consent

import app.redux.ActionDispatcher

/**
 * Holds the dispatcher the withdraw-diabetes-personalization screen's callbacks send through.
 */
class ConsentPresenter(val actionDispatcher: ActionDispatcher)
