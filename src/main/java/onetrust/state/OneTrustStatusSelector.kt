package onetrust.state

import app.chat.factory.GlobalState

import app.di.provider2.resolveTrackingState

internal class OneTrustStatusSelector : (GlobalState) -> OneTrustStatus {
  override fun invoke(state: GlobalState): OneTrustStatus {
    // Only reads the status of the resolved tracking state.
    return state.resolveTrackingState().status
  }
}
