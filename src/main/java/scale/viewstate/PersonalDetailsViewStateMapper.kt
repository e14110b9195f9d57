/*
 * Holds the strings provider and the action dispatcher that its continuations dispatch through.
 */
package scale.viewstate

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class PersonalDetailsViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
) {
}
