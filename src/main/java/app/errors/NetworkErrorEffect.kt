package app.errors

import redux.UiEffect

/**
 * A lost connection (no host, a timeout), shown to the user as the no-internet message.
 */
data object NetworkErrorEffect : UiEffect
