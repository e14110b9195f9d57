package app.ui.errors

import redux.UiEffect

/**
 * A request failed for want of a connection; the screen shows the connection error.
 */
data object ErrorEffect : UiEffect
