/*
 * Returns true only when the user's properties are Loaded with onboarding passed and the fasting
 * state is still Initial. Any other user load state yields false.
 */
package app.activity

import app.chat.factory.GlobalState
import profilesync.LoadState

internal class IsOnboardingDonePredicate : (GlobalState) -> Boolean {
  override fun invoke(globalState: GlobalState): Boolean {
    val userLoaded = globalState.userState.userPropertiesState.let { loadState ->
      loadState is LoadState.Loaded && loadState.user.isOnboardingPassed
    }
    val fastingInitial = globalState.fastingState is FastingState.Initial
    return userLoaded && fastingInitial
  }
}
