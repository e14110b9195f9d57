package app.events

import redux.ReduxAction

/**
 * An action that tells of an event of the app as a whole; the debug panel hears each one.
 */
interface AppEvent : ReduxAction
