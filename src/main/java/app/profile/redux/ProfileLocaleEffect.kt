/*
 * Reduce handler that, on every CheckLocaleChanged, picks a locale and passes it to setLocale,
 * whether or not it actually differs from before.
 */
package app.profile.redux

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import devicesettings.LocaleSettingsState
import java.util.Locale

class ProfileLocaleEffect<InputState>(
    private val effects: ProfileEffects,
) : ReduceHandler<InputState, GlobalState, ReduxAction> {

    override suspend fun reduce(action: InputState, state: GlobalState) {
        action as CheckLocaleChanged
        // A CustomLocale setting wins; any other device locale state falls back to the JVM default
        // from Locale.getDefault().
        val locale = when (val localeChangeState = state.deviceSettingsState.localeSettingsState) {
            is LocaleSettingsState.CustomLocale -> localeChangeState.locale
            else -> Locale.getDefault()
        }
        effects.middleware.setLocale(locale)
    }
}
