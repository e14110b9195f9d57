/*
 * Keeps an action dispatcher and an item factory, and declares no members of its own.
 */
package app.dailywater

import app.redux.ActionDispatcher

internal class DailyWaterViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val dailyWaterItemFactory: DailyWaterItemFactory,
) {
}
