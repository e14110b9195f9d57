/*
 * Maps global state into the locale screen's view state on each invocation, passing itself to the
 * action handlers so they can reach its dispatcher.
 */
package app.debugpanel.locale

import actions.ActionFlow
import app.prilafen.NoOpSuspendLambda as EmptyAsyncSource
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization.Companion.findByLocale
import devicesettings.LocaleSettingsState

class LocaleOverrideViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> LocaleOverrideViewState {

    override fun invoke(state: GlobalState): LocaleOverrideViewState {
        // Default or CustomLocale; with Default the system locale is shown (empty when the app does not support it).
        val localeState = state.deviceSettingsState.localeSettingsState

        return LocaleOverrideViewState(
            screenViewed = ActionFlow(null, EmptyAsyncSource()),
            backClicked = ActionFlow(null, ScreenViewedSuspend(this)),
            availableLocales = SupportedLocalization.localizationTags,
            selectLocale = ActionFlow(null, LocaleSelectedSuspend(this)),
            selectedLocale = LocaleSettingsState.toLocale(localeState).findByLocale()?.localizationTag.orEmpty()
        )
    }
}
