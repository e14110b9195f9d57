package com.jalvivo.obvibex.onboarding.sections.dailywater

import com.jalvivo.obvibex.domainuser.models.DailyWater
import onboarding.ProfileAction

/** Dispatches the daily water option whose id matches the clicked item. */
class WaterSelectionHandler(private val fragment: DailyWaterFragment) : (SleepItemData) -> Unit {
    override operator fun invoke(item: SleepItemData) {
        val viewModel = fragment.viewModelLazy
        // first throws NoSuchElementException when no DailyWater has this id, so item ids must
        // come from DailyWater.
        val sleep = DailyWater.values().first { it.id == item.id }
        viewModel.stateMachine.dispatch(ProfileAction.UpdateDailyWaterAction(sleep))
    }
}
