/*
 * Builds the change-language view state by wiring each click to an action dispatch. The
 * GlobalState argument is never read, so every call returns the default texts with newly created
 * actions.
 */
package app.changelanguage

import actions.ChangeLanguageBackClicked
import actions.ChangeLanguageSettingsClicked
import actions.ActionFlow as ClickAction
import app.redux.ActionDispatcher
import javax.inject.Inject
import app.chat.factory.GlobalState

internal class ChangeLanguageViewStateMapper @Inject constructor(
    private val actionDispatcher: ActionDispatcher
) {
    fun mapToViewState(state: GlobalState): ChangeLanguageScreenViewState {
        return ChangeLanguageScreenViewState(
            settingsButtonClicked = ClickAction<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ChangeLanguageSettingsClicked)
            },
            backButtonClicked = ClickAction<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ChangeLanguageBackClicked)
            }
        )
    }
}
