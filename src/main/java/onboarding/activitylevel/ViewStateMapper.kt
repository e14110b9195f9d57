/*
 * Holds the action dispatcher that the coroutines dispatch through, with item strings and labels.
 */
package onboarding.activitylevel

import app.redux.ActionDispatcher

internal class ViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val itemsFactory: ActivityLevelStrings,
    val subtitleMapper: ActivityLevelLabels,
)
