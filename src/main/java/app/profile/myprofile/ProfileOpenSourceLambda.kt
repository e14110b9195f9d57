/*
 * Translates where the profile details were opened from into the redux open source, then
 * dispatches a ProfileViewedAction carrying it.
 */
package app.profile.myprofile

import app.profile.redux.ProfileViewedAction
import com.jalvivo.obvibex.common.sources.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.profile.ProfileOpenSource

internal class ProfileOpenSourceLambda(private val mapper: ProfileDependencies) {
  suspend operator fun invoke(detailsSource: ProfileDetailsSource) {
    // Having no else branch, this when must list each ProfileDetailsSource entry for the code to
    // compile.
    val source = when (detailsSource) {
      ProfileDetailsSource.MORE_SCREEN -> ProfileOpenSource.MORE_SCREEN
      ProfileDetailsSource.RECOMMENDED_WORKOUTS_INFO -> ProfileOpenSource.RECOMMENDED_WORKOUTS_INFO
    }
    mapper.actionDispatcher.dispatch(ProfileViewedAction(source))
  }
}
