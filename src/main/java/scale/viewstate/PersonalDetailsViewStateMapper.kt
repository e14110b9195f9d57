package scale.viewstate

import app.locale.formatting.LocalizedStrings
import dispatch.ActionDispatcher

/**
 * Holds the dispatcher that its continuations use to send navigation actions.
 */
class PersonalDetailsViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {
}
