package app.errors

import redux.UiEffect

/**
 * An error that is not a lost connection, shown to the user as a generic error message.
 */
data object GenericErrorEffect : UiEffect
