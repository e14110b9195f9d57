package app.profile.redux

import app.miberio.ReduxAction

/**
 * Singleton with no payload; every dispatch is the same instance.
 */
data object SignUpClicked : ReduxAction
