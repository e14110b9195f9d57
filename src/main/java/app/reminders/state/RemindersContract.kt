/*
 * Marker interface so reminder actions can be dispatched as ReduxAction values.
 */
package app.reminders.state

import redux.ReduxAction

interface RemindersContract : ReduxAction
