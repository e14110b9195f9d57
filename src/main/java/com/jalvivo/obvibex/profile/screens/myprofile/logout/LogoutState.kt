/*
 * Models the three states a logout can report: succeeded, failed with an error type, or still in
 * progress.
 */
package com.jalvivo.obvibex.profile.screens.myprofile.logout

import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed class LogoutState {
    object LogoutSuccess : LogoutState()
    data class LogoutFailed(val errorType: ErrorType) : LogoutState()
    object LogoutInProgress : LogoutState()
}
