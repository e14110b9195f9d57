/*
 * Models the chat screen as loading, loaded with a channel id and name, or failed with an error
 * type. Every state carries a back action, and only the error state adds a reload action.
 */
package app.companion.ui

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed class FensaRiaViewState {
    data class Loading(
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : FensaRiaViewState()

    data class Loaded(
        val channelId: String,
        val channelName: String,
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : FensaRiaViewState()

    data class Error(
        val errorType: ErrorType,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val reloadDataClicked: ActionFlow<suspend () -> Unit>,
    ) : FensaRiaViewState()
}
