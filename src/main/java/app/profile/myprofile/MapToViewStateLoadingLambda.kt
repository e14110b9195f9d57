/*
 * Each call dispatches BackClicked through the shared action dispatcher; nothing is returned.
 */
package app.profile.myprofile

import app.profile.redux.BackClicked

internal class MapToViewStateLoadingLambda(private val mapper: ProfileDependencies) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(BackClicked)
  }
}
