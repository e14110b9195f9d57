package app.activity.results

import redux.ReduxAction

/**
 * Results of activities that the home screen started for a result (such as the Bluetooth enable
 * dialog), reported to the store.
 */
sealed interface ActivityResultAction : ReduxAction {
    /** [success] is true only for RESULT_OK. */
    data class ResultReceived(val success: Boolean) : ActivityResultAction
}
