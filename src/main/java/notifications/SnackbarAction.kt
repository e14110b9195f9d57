package notifications

import redux.ReduxAction

/** Shows [message] in a snackbar. */
data class SnackbarAction(val message: SnackbarMessage) : ReduxAction
