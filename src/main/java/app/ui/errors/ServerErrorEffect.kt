package app.ui.errors

import redux.UiEffect

/**
 * A request failed on the server's side or for another reason; the screen shows the server error.
 */
data object ServerErrorEffect : UiEffect
