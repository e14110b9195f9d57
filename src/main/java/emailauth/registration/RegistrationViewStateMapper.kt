package emailauth.registration

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

/**
 * Carries the dependencies the mapper needs to build Idle/Loaded view states:
 * [localizationProvider] for the "Create account" title and [actionDispatcher]
 * for wiring action-flow callbacks.
 */
class RegistrationViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
