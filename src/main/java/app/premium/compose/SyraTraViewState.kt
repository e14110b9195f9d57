/*
 * Screen state: a deduplicated tag set plus item-click and back handlers.
 */
package app.premium.compose

import actions.ActionFlow

data class SyraTraViewState(
    val syraTraTags: Set<SyraTraTagViewState>,
    val syraTraItemClicked: ActionFlow<suspend (String) -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
