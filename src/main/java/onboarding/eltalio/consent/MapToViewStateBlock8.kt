/*
 * Dispatches the profile action recording that the limitations consents were viewed, with no
 * arguments.
 */
package onboarding.eltalio.consent

import app.profile.redux.LimitationsConsentsViewed

internal class MapToViewStateBlock8(
  private val mapper: ConsentMapperDependencies,
) {
  suspend operator fun invoke() {
    mapper.actionDispatcher.dispatch(LimitationsConsentsViewed)
  }
}
