/*
 * Models the recovery password screen as either the Loading object or a Content snapshot.
 */
package recoverypassword

import actions.ActionFlow
import auth.events.RegistrationStatus
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme

internal sealed interface RecoveryPasswordScreenState {

    object Loading : RecoveryPasswordScreenState

    /**
     * Content holds the entered email, the request status, whether fast login is visible and the
     * colour scheme. It also holds one ActionFlow per user event, and only nextButtonClicked takes
     * the email String.
     */
    data class Content(
        val email: String,
        val requestStatus: RegistrationStatus,
        val isFastLoginButtonVisible: Boolean,
        val viewed: ActionFlow<suspend () -> Unit>,
        val backButtonClicked: ActionFlow<suspend () -> Unit>,
        val nextButtonClicked: ActionFlow<suspend (String) -> Unit>,
        val fastLoginButtonClicked: ActionFlow<suspend () -> Unit>,
        val colorScheme: ColorScheme
    ) : RecoveryPasswordScreenState
}
