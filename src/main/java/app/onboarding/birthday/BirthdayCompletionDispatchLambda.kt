/*
 * Dispatches the close-click action through the birthday mapper's action dispatcher.
 */
package app.onboarding.birthday

import app.onboarding.CloseClickedAction

public suspend fun BirthdayViewStateMapper.dispatchBirthdayCompletion() {
    actionDispatcher.dispatch(CloseClickedAction)
}
