/*
 * Redux action without fields, declared as a single data object.
 */
package app.subscription.events

import redux.ReduxAction

data object StartManageSubscriptionFlow : ReduxAction
