package app.onboarding.maingoal

import app.ui.collection.MultiSelectState
import com.jalvivo.obvibex.usercommon.models.MainGoal

/** A main goal card's click: picks the card's goal in the screen's selection. */
internal class MainGoalClick(
    private val selection: MultiSelectState<MainGoal>,
    private val item: MainGoalItem,
) : () -> Unit {
    override fun invoke() = selection.toggleItem(item.goal)
}
