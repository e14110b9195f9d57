package app.foodscore3

import app.norralin.SelectActivityItem

/**
 * The item key that the select activity list gives its recents (written from its one caller,
 * ActivityListBuilder, which builds it with kind 1 and keys each recent row by index and item).
 * Recents show activities that the sections below list again under "activity_" keys, so theirs
 * carry a "recent_" prefix, keeping the lazy list's keys unique.
 */
class FoodScoreLambda(val kind: Int) : (Int, SelectActivityItem) -> Any {
    override fun invoke(index: Int, item: SelectActivityItem): Any = "recent_" + item.itemId
}
