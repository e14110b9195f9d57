/*
 * Both action and effect; different timestamps make two instances compare unequal.
 */
package app.subscription.events

import redux.ReduxAction
import redux.UiEffect

public data class ShowUnknownError(val timeStamp: Long) : ReduxAction, UiEffect
