/*
 * Wraps the chosen profile section in an OpenSectionAction and sends it through the shared action
 * dispatcher.
 */
package app.profile.myprofile

import app.profile.redux.OpenSectionAction
import com.jalvivo.obvibex.reduxcore.profile.ProfileSection

internal class ProfileSectionLambda(private val mapper: ProfileDependencies) {
  suspend operator fun invoke(section: ProfileSection) {
    mapper.actionDispatcher.dispatch(OpenSectionAction(section))
  }
}
