package onetrust.state

import app.chat.factory.GlobalState

import app.di.provider2.resolveTrackingState

internal class OneTrustStatusSelector : (GlobalState) -> Boolean {
  override fun invoke(state: GlobalState): Boolean {
    // Only reads whether every category of the resolved tracking state is enabled.
    return resolveTrackingState(state).areAllCategoriesEnabled()
  }
}
