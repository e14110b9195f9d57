/*
 * Models the firmware update screen as three states, Connecting, SelectFiles and UpdateInProgress,
 * and each one carries its own back action. SelectFiles also takes a start action that receives
 * three nullable strings. It holds six Compose mutable states, all starting at null, which the
 * screen reads and writes while it stays in that state. UpdateInProgress carries a stage and a
 * Float progress value.
 */
package app.firmwareupdate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import actions.ActionFlow
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

sealed class FirmwareUpdateState {
    abstract val backClicked: ActionFlow<suspend () -> Unit>

    data class Connecting(
        override val backClicked: ActionFlow<suspend () -> Unit>
    ) : FirmwareUpdateState()

    data class SelectFiles(
        val startUpdateClicked: ActionFlow<suspend (String?, String?, String?) -> Unit>,
        override val backClicked: ActionFlow<suspend () -> Unit>
    ) : FirmwareUpdateState() {
        // @JvmField exposes each state as a plain Java field with no getter. These states live in
        // the class body, so the data class's equals, hashCode and copy ignore them, and a copy
        // starts with fresh null states.
        @JvmField
        val uploadState: MutableState<String?> = mutableStateOf(null)
        @JvmField
        val progressState: MutableState<String?> = mutableStateOf(null)
        @JvmField
        val errorState: MutableState<String?> = mutableStateOf(null)

        @JvmField

        val fileNameState: MutableState<String?> = mutableStateOf(null)
        @JvmField
        val sizeState: MutableState<String?> = mutableStateOf(null)
        @JvmField
        val visibilityState: MutableState<String?> = mutableStateOf(null)
    }

    data class UpdateInProgress(
        val stage: FirmwareUpdatingStage,
        val progress: Float,
        override val backClicked: ActionFlow<suspend () -> Unit>
    ) : FirmwareUpdateState()
}
