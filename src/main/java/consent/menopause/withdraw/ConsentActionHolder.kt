/*
 * Carries the action dispatcher that the consent withdraw extensions dispatch through.
 */
package consent.menopause.withdraw

import app.redux.ActionDispatcher

class ConsentActionHolder(
    val actionDispatcher: ActionDispatcher
)
