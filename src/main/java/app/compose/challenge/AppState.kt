package app.compose.challenge

import app.redux.ActionDispatcher

/** Written from its callers alone (the challenges debug panel's actions): the dispatcher they send through. */
class AppState(val dispatcher: ActionDispatcher)
