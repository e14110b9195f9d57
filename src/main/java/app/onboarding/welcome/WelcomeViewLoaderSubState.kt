/*
 * Groups the loader status with its viewed and clicked action flows; AuthLoaderStatusClickSuspend
 * and AuthLoaderStatusSuspend each pass this status to one of those flows.
 */
package app.onboarding.welcome

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.onboarding.model.AuthLoaderStatus

internal data class WelcomeViewLoaderSubState(
    val status: AuthLoaderStatus,
    val viewed: ActionFlow<suspend (status: AuthLoaderStatus) -> Unit>,
    val clicked: ActionFlow<suspend (status: AuthLoaderStatus) -> Unit>
)
