package app.profile.redux

import com.jalvivo.obvibex.domainuser.models.EltaLio
import redux.ReduxAction

/**
 * Carries exactly one EltaLio, unlike the list-based limitation actions.
 */
data class RecoverySelected(
    val limitation: EltaLio
) : ReduxAction
