/*
 * Dispatches a flow action that opens the user's profile, marked as coming from the home screen,
 * through the list mapper's dispatcher.
 */
package app.challenges.state

import app.moretab.flow.FlowAction
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource

class LoadHomeProfileDetailsViewState(
  private val mapper: TortaTiaListViewStateMapper,
) {
  suspend fun invoke() {
    mapper.actionDispatcher.dispatch(FlowAction.OpenMyProfile(ProfileDetailsSource.HOME_SCREEN))
  }
}
