/*
 * Looks up the action flow for a consent item through the provider, then runs its action.
 */
package app.personaldata.ui2

import app.personaldata.ui.ConsentActionItem
import actions.ActionFlow

internal suspend fun ConsentSectionContinuation(itemsProvider: (ConsentActionItem) -> ActionFlow<suspend () -> Unit>, item: ConsentActionItem) {
    itemsProvider(item).action()
}
