/*
 * Sealed Redux action type shared by reading actions and events.
 */
package app.providers3

import redux.ReduxAction

internal sealed interface ReadingMessage : ReduxAction
