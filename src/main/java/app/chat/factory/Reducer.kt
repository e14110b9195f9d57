package app.chat.factory

import redux.ReduxAction

/**
 * The global store's reducer: returns the GlobalState that follows the given one once the action
 * is applied. It runs on every dispatched action, so it must not block or have side effects.
 */
interface Reducer : (GlobalState, ReduxAction) -> GlobalState
