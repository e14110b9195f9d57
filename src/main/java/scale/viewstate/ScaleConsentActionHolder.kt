/*
 * Carries the ActionDispatcher used by the consent toggles and the privacy-policy callback.
 */
package scale.viewstate

import app.redux.ActionDispatcher

class ScaleConsentActionHolder(
    val actionDispatcher: ActionDispatcher
)
