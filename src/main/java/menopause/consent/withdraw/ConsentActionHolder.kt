/*
 * Carries the action dispatcher that the withdraw-consent dispatch callables send their actions
 * through.
 */
package menopause.consent.withdraw

import app.redux.ActionDispatcher

internal class ConsentActionHolder(
    val actionDispatcher: ActionDispatcher,
)
