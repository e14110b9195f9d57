package customactivity

import redux.ReduxAction

/**
 * Asks for the custom-activity history to be synced. It carries no data; the store's side effects
 * read what they need from the state.
 */
data object Refresh : ReduxAction
