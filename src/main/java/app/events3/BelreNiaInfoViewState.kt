/*
 * State of the info section: Loaded with a nullable MAC address and a string-taking click action,
 * or Error.
 */
package app.events3

import actions.ActionFlow

sealed class BelreNiaInfoViewState {
    data class Loaded(
        val macAddress: String?,
        val macAddressScaleClicked: ActionFlow<suspend (String) -> Unit>
    ) : BelreNiaInfoViewState()

    data object Error : BelreNiaInfoViewState()
}
