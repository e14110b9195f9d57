/*
 * Sends the same action as the non-retry loader, opening the user's profile from the home screen
 * through the mapper's dispatcher.
 */
package app.challenges.state

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

class LoadHomeProfileDetailsViewStateRetry(
  private val mapper: TortaTiaListViewStateMapper,
) {
  suspend fun invoke() {
    mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(ProfileDetailsSource.HOME_SCREEN))
  }
}
