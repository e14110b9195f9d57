/*
 * Redux action carrying an edited user for a profile section and whether imperial units were used.
 */
package app.profile.redux

import com.jalvivo.obvibex.reduxcore.profile.ProfileSection
import user.User2
import redux.ReduxAction

data class SaveUserParameters(
    val section: ProfileSection,
    val user: User2,
    val isImperial: Boolean
) : ReduxAction
