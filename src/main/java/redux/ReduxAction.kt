package redux

import app.redux.ActionDispatcher

/**
 * Common parent of every action the global store takes: screens, middleware and workers hand
 * such actions to the ActionDispatcher, and the store's reducers and side effects receive them.
 */
interface ReduxAction
