/*
 * Each call asks the shared dispatcher to refresh the Health Connect state, returning nothing.
 */
package app.profile.myprofile

import healthmetrics.HealthConnectAction

internal class ProfileClosedLambda(private val mapper: ProfileDependencies) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
  }
}
