package app.collections

import redux.ReduxAction

/**
 * The trainings screens' events: each is sent through the ActionDispatcher, whose dispatch takes a
 * ReduxAction, so ViewEvent is the store's action type under the name these screens use.
 */
typealias ViewEvent = ReduxAction
