/*
 * Carries the ProfileOpenSource; ProfileEffects passes it, with user properties, to openProfile.
 */
package app.profile.redux

import redux.ReduxAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileOpenSource

internal data class ProfileViewedAction(val source: ProfileOpenSource) : ReduxAction {
    override fun toString(): String = "ProfileViewed(source=$source)"
}
