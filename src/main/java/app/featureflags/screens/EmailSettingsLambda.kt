/*
 * Builds the email settings view state from the app state, or launches a debug toggle update,
 * depending on the role picked when the instance was made. The arity fixed at construction decides
 * how first, second and the call's argument are cast. A mismatched pairing fails with a
 * ClassCastException on the first call.
 */
package app.featureflags.screens

import kotlinx.coroutines.launch
import actions.Action
import appstate.AppState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import emailsettings.EmailSettingsCallbackAction
import emailsettings.EmailSettingsLeadingIconAction
import emailsettings.EmailSettingsPrimaryAction
import emailsettings.EmailSettingsSecondaryAction
import emailsettings.EmailSettingsViewModel
import emailsettings.EmailSettingsViewState
import preferences.PreferencesState
import status.RequestStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Two functions share this class: [arity] 0 launches a toggle update for a new switch value,
 * any other value builds the email settings view state from the app state.
 */
class EmailSettingsLambda(
    val arity: Int,
    val first: Any?,
    val second: Any?

) : Function1<Any?, Any?> {
    override fun invoke(a: Any?): Any? = when (arity) {
        // In this role first must be a CoroutineScope, second a DebugToggle and the argument a
        // Boolean; the update runs in a new coroutine that is not awaited.
        0 -> {
            (first as CoroutineScope).launch(block = DebugToggleUpdate(
                    (second as DebugToggle),
                    (a as Boolean),
                    null
                ))
            Unit
        }

        else -> {
            val u = (first as EmailSettingsViewModel)
            val g = a as AppState
            val email = (second as String)
            val preferencesState = g.preferencesState
            // Until preferences are loaded the screen shows Loading, whatever the request status
            // is.
            if (preferencesState is PreferencesState.Loaded) {
                val preferences = preferencesState.preferences
                val inProgress = g.requestStatus is RequestStatus.InProgress
                // Every call creates new actions, all wrapping the same view model.
                val leadingIconAction = Action(null, EmailSettingsLeadingIconAction(u, null))
                val primaryAction = Action(null, EmailSettingsPrimaryAction(u, null))
                val secondaryAction = Action(null, EmailSettingsSecondaryAction(u, null))
                val colorScheme = ColorScheme.BRAND
                val callbackAction = Action(null, EmailSettingsCallbackAction(u, null))
                // Arguments are positional and secondaryAction goes before primaryAction, so this
                // order must match Content's parameter order.
                EmailSettingsViewState.Content(
                    email,
                    preferences,
                    inProgress,
                    leadingIconAction,
                    secondaryAction,
                    primaryAction,
                    callbackAction,
                    colorScheme
                )
            } else {
                EmailSettingsViewState.Loading
            }
        }
    }
}
