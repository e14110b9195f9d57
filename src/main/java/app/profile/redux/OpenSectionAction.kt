/*
 * Carries one ProfileSection; ProfileEffects routes it to RecoverySelectedHandler under
 * CANCEL_PREVIOUS.
 */
package app.profile.redux

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection

internal data class OpenSectionAction(
    val section: ProfileSection,
) : ReduxAction {
    override fun toString(): String = "OpenSection(section=$section)"
}
